/*
 * Request body holding one report's target, type code, contact and reason.
 */
package com.lorrizo.buddy.feature.report

class ReportBean{
    var reportType=0

    var reportedUid=""
    var reportId=""
    var contactInfo=""
    var reportReason=""
}
