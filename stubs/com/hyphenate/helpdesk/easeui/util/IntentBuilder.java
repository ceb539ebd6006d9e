// Stands in for the Hyphenate helpdesk SDK's IntentBuilder (com.hyphenate.helpdesk.easeui.util), a
// customer-service chat that the registry does not serve. Its chat screen is not rebuilt: the
// Intent names the screen by the action ACTION_CHAT and carries the service number in
// EXTRA_SERVICE_IM_NUMBER.
package com.hyphenate.helpdesk.easeui.util;

import android.content.Context;
import android.content.Intent;

public class IntentBuilder {
    public static final String ACTION_CHAT = "com.hyphenate.helpdesk.action.CHAT";
    public static final String EXTRA_SERVICE_IM_NUMBER = "service_im_number";

    private final Context context;
    private String serviceIMNumber;

    public IntentBuilder(Context context) {
        this.context = context;
    }

    public IntentBuilder setServiceIMNumber(String serviceIMNumber) {
        this.serviceIMNumber = serviceIMNumber;
        return this;
    }

    public Intent build() {
        return new Intent(ACTION_CHAT).setPackage(context.getPackageName())
                .putExtra(EXTRA_SERVICE_IM_NUMBER, serviceIMNumber);
    }
}
