// Small stand-in for the photo picker library (no registry serves it): how PhotoUtil reports a
// camera or album result. An interface, so callers may wrap it in a java.lang.reflect.Proxy.
package com.hss01248.photoouter;

import java.util.List;

public interface PhotoCallback {
    void onSuccessSingle(String fileUrl, String localPath, int requestCode);

    /**
     * PhotoUtil here never calls this, since it picks one picture only.
     */
    void onSuccessMulti(List<String> fileUrls, List<String> localPaths, int requestCode);

    void onCancel(int requestCode);

    void onFail(String msg, Throwable throwable, int requestCode);
}
