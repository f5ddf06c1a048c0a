/*
 * Holds the ret object bound by @Result and reads its code and message. When ret is null, the
 * accessors fall back to code -1 and a fixed message.
 */
package com.huawei.agconnect.applinking.a.c;

import com.huawei.agconnect.https.annotation.Result;

public class c {
    @Result("ret")
    private e ret;

    public e getRet() {
        return this.ret;
    }

    public void setRet(e ret) {
        this.ret = ret;
    }

    public int getRetCode() {
        if (this.ret != null) {
            return this.ret.getCode();
        }
        return -1;
    }

    public String getRetMsg() {
        if (this.ret != null) {
            return this.ret.getMsg();
        }
        return "Connect Ret Null";
    }

    public boolean isSuccess() {
        // Success requires ret to be present and its code to equal exactly 0. A null ret or any
        // non-zero code gives false.
        if (this.ret == null || this.ret.getCode() != 0) {
            return false;
        }
        return true;
    }
}
