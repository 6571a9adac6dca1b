/*
 * Routes MPermissions callbacks for PersonalCenterActivity by request code. Code 11 must stay in
 * step with the activity's @PermissionGrant(11) method and with the code it requests with.
 * needShowRationale answers false for every code.
 */
package com.jz.operations.ui.personal_center;

import com.zhy.m.permission.PermissionProxy;

/**
 * Only a grant for code 11 (camera) does anything; a refused request leaves the screen unchanged.
 */
public class PersonalCenterActivity$$PermissionProxy implements PermissionProxy<PersonalCenterActivity> {
  @Override
  public void grant(PersonalCenterActivity target, int permsRequestCode) {
    switch (permsRequestCode) {
      case 11: {
        target.requestCameraSuccess();
        break;
      }
      default: {
      }
    }
  }

  @Override
  public void rationale(PersonalCenterActivity target, int permsRequestCode) {
  }

  @Override
  public void denied(PersonalCenterActivity target, int permsRequestCode) {
  }

  @Override
  public boolean needShowRationale(int permsRequestCode) {
    return false;
  }
}
