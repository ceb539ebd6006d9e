// Stands in for GalleryPick's IHandlerCallBack (com.yancy.gallerypick.inter), which the registry
// does not serve: what the gallery reports to the app.
package com.yancy.gallerypick.inter;

import java.util.List;

public interface IHandlerCallBack {
    void onStart();

    void onSuccess(List<String> photoList);

    void onCancel();

    void onFinish();

    void onError();
}
