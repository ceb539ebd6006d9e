/*
 * Declares the fault-submission call and the result code its implementer passes back to the view.
 */
package com.telbetix.chonggesharebicycle.newview.bikefault.contract;

import java.io.File;

/**
 * Describe: 提交故障
 */
public interface FaultReporter {
    int SUBMIT_CODE = 1;
    void submitFault(String bike_sn, String symptom_id, int subtype_id, String memo, File photo);
}
