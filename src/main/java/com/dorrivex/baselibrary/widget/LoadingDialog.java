/*
 * ProgressDialog with a custom layout that is inflated once in the constructor and installed as
 * the content on every show. An optional message is set at construction and can be changed later.
 */
package com.dorrivex.baselibrary.widget;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dorrivex.baselibrary.R;

public class LoadingDialog extends ProgressDialog {
    View contentView;
    TextView messageView;

    public LoadingDialog(Context context) {
        super(context, R.style.DialogStyle);
        contentView = View.inflate(context, R.layout.view_dialog_loading, null);
        messageView = contentView.findViewById(R.id.mProgressTextView);
        setCanceledOnTouchOutside(false);
        // Back can cancel the dialog, but a touch outside it cannot.
        setCancelable(true);
    }

    public LoadingDialog(Context context, String msg) {
        super(context, R.style.DialogStyle);

        contentView = View.inflate(context, R.layout.view_dialog_loading, null);
        messageView = contentView.findViewById(R.id.mProgressTextView);
        // A null or empty message hides the text view.
        if (!TextUtils.isEmpty(msg)) {
            messageView.setText(msg);
            messageView.setVisibility(View.VISIBLE);
        } else {
            messageView.setVisibility(View.GONE);
        }
        setCanceledOnTouchOutside(false);
        setCancelable(true);
    }


    @Override
    public void show() {
        try {

            // Already shown, it stays shown.
            if (!isShowing())
                super.show();
            // The content is set again after each show. A BadTokenException, thrown when the
            // window cannot be added, is swallowed so that show does not crash.
            setContentView(contentView);
        } catch (WindowManager.BadTokenException e) {
        }
    }


    public void updateMessage(String message) {
        // An empty string keeps the previous text. Neither overload changes visibility, so a text
        // view hidden at construction stays hidden.
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
    }

    public void updateMessage(@StringRes int message) {
        messageView.setText(message);
    }
}
