package me.archangel.mvvmframe.http.upload;

import io.reactivex.observers.DisposableObserver;

/**
 * 文件上传观察者
 * <p>
 * The server's reply goes to {@link #onUploadSuccess}, any failure to {@link #onUploadFail}.
 * {@link #onProgress} is called by the request body while each file is written (0..100 per file,
 * 100 once per finished file), on the uploading thread. {@link #dispose()} cancels the upload.
 */
public abstract class FileUploadObserver<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T t) {
        onUploadSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onUploadFail(e);
    }

    @Override
    public void onComplete() {
    }

    /**
     * 上传成功
     */
    public abstract void onUploadSuccess(T t);

    /**
     * 上传失败
     */
    public abstract void onUploadFail(Throwable e);

    /**
     * 上传进度（单个文件 0..100）
     */
    public abstract void onProgress(int progress);
}
