// Stand-in for the Umeng one-tap login SDK (com.umeng.umverify): the JSON body of a login answer
// (a bean that fastjson fills).
package com.umeng.umverify.model;

/**
 * A bean whose fields are read and written only through their getter and setter pairs, with no
 * checks.
 */
public class UMTokenRet {
    private String vendorName;
    private String code;
    private String msg;
    private int requestCode;
    private String token;
    private String carrierFailedResultData;

    public String getVendorName() { return vendorName; }
    public void setVendorName(String vendorName) { this.vendorName = vendorName; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public int getRequestCode() { return requestCode; }
    public void setRequestCode(int requestCode) { this.requestCode = requestCode; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public String getCarrierFailedResultData() { return carrierFailedResultData; }
    public void setCarrierFailedResultData(String data) { this.carrierFailedResultData = data; }
}
