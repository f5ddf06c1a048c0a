// Stand-in for Huawei's HMF tasks (com.huawei.hmf:tasks; Huawei's repository is not served by the registry).
// The result of an asynchronous call; the stand-ins hand out tasks that are already complete, so
// listeners run at once.
package com.huawei.hmf.tasks;

public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();

    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);
}
