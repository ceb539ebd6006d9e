/*
 * Submits a fault report for a bike and hands the server's answer to the view. submitFault sends a
 * plain form request when no photo is given and a multipart request otherwise, and each goes
 * through ResultTransformer with the view. Both success paths reach the view as onItemClick with
 * SUBMIT_CODE, so the view cannot tell which path ran. Failures go to separate consumers built
 * from the view.
 */
package com.telbetix.chonggesharebicycle.newview.bikefault.presenter;

import com.telbetix.chonggesharebicycle.common.ItemActionCallback;
import com.telbetix.chonggesharebicycle.common.network.ResultTransformer;
import com.telbetix.chonggesharebicycle.common.network.RetrofitClient;
import com.telbetix.chonggesharebicycle.newview.bikefault.contract.FaultReporter;
import com.dorrivex.baselibrary.base.BasePresenterImpl;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class BikeFaultReportPresenter extends BasePresenterImpl<ItemActionCallback> implements FaultReporter{
    // 不带图片提交的结果
    final void onReportSubmitted(Object arg0) throws Exception {
        view.onItemClick(SUBMIT_CODE, arg0);
    }
    // 带图片提交的结果
    final void onPhotoReportSubmitted(Object data) {
        view.onItemClick(SUBMIT_CODE, data);
    }
    @Override

    public void submitFault(String bike_sn, String type, int subtype, String memo, File photo) {
        // Only a null photo skips the upload; a file that is empty or missing on disk still takes
        // the multipart path.
        if (photo == null) {
            RetrofitClient.getApi().reportFault(bike_sn, type, subtype, memo)
                    .compose(new ResultTransformer<>(view))
                    .subscribe(ReportSubmittedConsumer.create(this),
                               ReportViewErrorConsumer.create(view));
        } else {
            // The server receives the photo under the form field "photo", with the file's own name
            // as its filename.
            MultipartBody.Part file_part = buildPhotoPart("photo", photo);
            RetrofitClient.getApi().reportFaultWithPhoto(bike_sn, type, subtype, memo, file_part)
                    .compose(new ResultTransformer<>(view))
                    .subscribe(PhotoReportSubmittedConsumer.create(this),
                               PhotoReportViewErrorConsumer.create(view));
        }
    }



    /**
     * 编辑上传的图片部分
     *
     * @param reqName 表单字段名
     * @param file    图片文件
     * @return Part
     */
    private MultipartBody.Part buildPhotoPart(String reqName, File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData(reqName, file.getName(), requestFile);
        return body;
    }
}
