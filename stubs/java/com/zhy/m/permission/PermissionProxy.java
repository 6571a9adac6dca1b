// Small stand-in for the MPermissions library (no registry serves it): the interface an
// activity's hand-written `Activity$$PermissionProxy` class implements, called by MPermissions.
package com.zhy.m.permission;

public interface PermissionProxy<T> {
    void grant(T source, int requestCode);

    void denied(T source, int requestCode);

    boolean needShowRationale(int requestCode);

    void rationale(T source, int requestCode);
}
