/*
 * Routes the outcome of a runtime-permission request back to FilterMyPackActivity. When request
 * code 11 is granted it calls requestCameraSuccess. Every other grant, and every rationale or
 * denial, does nothing.
 */
package com.jz.operations.ui.filter.filter_mypack;

import com.zhy.m.permission.PermissionProxy;

public class FilterMyPackActivity$$PermissionProxy implements PermissionProxy<FilterMyPackActivity> {
  @Override
  public void grant(FilterMyPackActivity target, int permsRequestCode) {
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
  public void rationale(FilterMyPackActivity target, int permsRequestCode) {
    switch (permsRequestCode) {
      default: {
      }
    }
  }

  @Override
  public void denied(FilterMyPackActivity target, int permsRequestCode) {
    switch (permsRequestCode) {
      default: {
      }
    }
  }

  @Override
  public boolean needShowRationale(int permsRequestCode) {
    switch (permsRequestCode) {
      default: {
        return false;
      }
    }
  }
}
