// Stand-in for Huawei's HMF tasks (com.huawei.hmf:tasks; Huawei's repository is not served by the registry).
package com.huawei.hmf.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
