/*
 * Extends BaseCameraHelper to run a CameraX session that binds a preview, an image capture and an
 * image analysis together. Frames from the analysis go to a QrCodeAnalyzer built from onResult.
 * bindUseCases receives the provider, owner, selector, preview and capture and adds a new
 * ImageAnalysis. It binds all three to the owner's lifecycle in one call and stores the returned
 * Camera through setCamera.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CameraPreviewController extends BaseCameraHelper {
   @NotNull
   private final Function2<ScanResult, String, Unit> onResult;

   private static final Unit ignoreValue(int value) {
      return Unit.INSTANCE;
   }

   public CameraPreviewController(@NotNull LifecycleOwner owner, @NotNull Context context, @NotNull PreviewView viewPreview, @NotNull Function2<? super ScanResult, ? super String, Unit> onResult, int initialLensFacing) {
      // The base constructor takes a one-value callback; the one passed here casts its value to
      // int and discards it.
      super(owner, context, viewPreview, initialLensFacing, value -> ignoreValue((int) value));
      Intrinsics.checkNotNullParameter(owner, "owner");
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(viewPreview, "viewPreview");
      Intrinsics.checkNotNullParameter(onResult, "onResult");
      // The unchecked cast only narrows the wildcard types, because the callback is handed on
      // unchanged to the analyzer.
      this.onResult = (Function2<ScanResult, String, Unit>) onResult;
   }

   private final ImageAnalysis createImageAnalysis() {
      // Uses the builder's default settings; the analyzer runs on the executor from
      // getAnalysisExecutor.
      ImageAnalysis imageAnalysis = (new ImageAnalysis.Builder()).build();
      Intrinsics.checkNotNullExpressionValue(imageAnalysis, "build(...)");
      imageAnalysis.setAnalyzer(this.getAnalysisExecutor(), new QrCodeAnalyzer(this.onResult));
      return imageAnalysis;
   }

   @Override
   protected void bindUseCases(@NotNull ProcessCameraProvider cameraProvider, @NotNull LifecycleOwner owner, @NotNull CameraSelector cameraSelector, @NotNull Preview previewView, @NotNull ImageCapture imageCapture) {
      Intrinsics.checkNotNullParameter(cameraProvider, "cameraProvider");
      Intrinsics.checkNotNullParameter(owner, "owner");
      Intrinsics.checkNotNullParameter(cameraSelector, "cameraSelector");
      Intrinsics.checkNotNullParameter(previewView, "previewView");
      Intrinsics.checkNotNullParameter(imageCapture, "imageCapture");
      // Each call builds a new ImageAnalysis, so rebinding never reuses an old analyzer. The three
      // use cases share the selected camera and the owner's lifecycle.
      this.setCamera(cameraProvider.bindToLifecycle(owner, cameraSelector, previewView, this.createImageAnalysis(), imageCapture));
   }
}
