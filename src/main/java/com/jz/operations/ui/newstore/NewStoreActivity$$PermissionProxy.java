/*
 * Routes permission results for NewStoreActivity by request code. Code 10 calls locationSuccess10
 * or locationFail10, code 11 calls locationSuccess11 or locationFail11, and any other code does
 * nothing.
 */
package com.jz.operations.ui.newstore;

import com.zhy.m.permission.PermissionProxy;

public class NewStoreActivity$$PermissionProxy implements PermissionProxy<NewStoreActivity>
{

    @Override
    public void grant(NewStoreActivity o, int requestCode)
    {
      switch (requestCode){
        case 10:
          o.locationSuccess10();
          break;
        case 11:
          o.locationSuccess11();
          break;
      }
    }

    @Override
    public void denied(NewStoreActivity o, int requestCode)
    {
      switch (requestCode){
        case 10:
          o.locationFail10();
          break;
        case 11:
          o.locationFail11();
          break;
      }
    }

    /**
     * Reports no rationale for any request code, and rationale below does nothing.
     */
    @Override
    public boolean needShowRationale(int requestCode) {
        return false;
    }

    @Override
    public void rationale(NewStoreActivity o, int requestCode) {

    }
}
