/*
 * Shows one media item in a data-bound preview layout, taking the item from the fragment
 * arguments. Companion.newInstance wraps the item with Parceler and stores it under
 * "ARG_PREVIEW_ITEM". onViewCreated unwraps it and hands it to the binding, which onCreateView
 * inflates once and reuses when the view is created again. getMediaItem reads the item back from
 * the binding for the parent class, and getOptions supplies no options. The binding field is
 * shared state: getMediaItem and onViewCreated both throw through checkNotNull if onCreateView has
 * not run first.
 */
package unnamed;

import org.parceler.Parcels;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import tr.com.sysabex.data.ui.MediaItemVo;
import tr.com.sysabex.data.ui.OptionItemVo;
import tr.com.sysabex.data.ui.ProgressItemVo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import tr.com.sysabex.akillidepo.R;

public final class MediaPreviewFragment extends MediaOptionsFragment {
   @NotNull
   public static final MediaPreviewFragment.Companion Companion = new MediaPreviewFragment.Companion((DefaultConstructorMarker)null);
   @NotNull
   private static final String argPreviewItem = "ARG_PREVIEW_ITEM";
   @Nullable
   private MediaPreviewViewModel binding;

   @Override
   @NotNull
   protected MediaItemVo getMediaItem() {
      // Throws if called before onCreateView has set the binding. While the binding holds no item
      // yet, a new ProgressItemVo is returned in its place, so the result is never null.
      MediaPreviewViewModel currentBinding = this.binding;
      Intrinsics.checkNotNull(currentBinding);
      MediaItemVo mediaItemVo = currentBinding.getMediaItemVo();
      Object item = mediaItemVo;
      if (mediaItemVo == null) {
         item = new ProgressItemVo();
      }

      return (MediaItemVo)item;
   }

   @Override
   @NotNull
   public List<OptionItemVo> getOptions() {
      // A new empty list on each call, so the preview offers no options.
      return new ArrayList<>();
   }

   @Override
   @Nullable
   public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // The layout is inflated only on the first call; a later view creation reuses the existing
      // binding and returns its same root view.
      MediaPreviewViewModel currentBinding = this.binding;
      if (currentBinding == null) {
         // attachToRoot is false because the fragment framework adds the returned view to the
         // container itself.
         Object inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_media_preview, container, false);
         this.binding = (MediaPreviewViewModel)inflated;
      }

      currentBinding = this.binding;
      Intrinsics.checkNotNull(currentBinding);
      return currentBinding.getRoot();
   }

   @Override
   public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // The key must match the one newInstance writes. requireArguments throws for a fragment
      // created without arguments.
      MediaItemVo mediaItemVo = (MediaItemVo)Parcels.unwrap(requireArguments().getParcelable("ARG_PREVIEW_ITEM"));
      MediaPreviewViewModel currentBinding = this.binding;
      Intrinsics.checkNotNull(currentBinding);
      currentBinding.setMediaItemVo(mediaItemVo);
   }

   // For Kotlin callers, which read MediaPreviewFragment.Companion as the nested class, not the field.
   @NotNull
   public static MediaPreviewFragment newInstance(@NotNull MediaItemVo mediaItemVo) {
      // Delegates to the companion, so Java and Kotlin callers get the same argument bundle.
      return Companion.newInstance(mediaItemVo);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      @NotNull
      public final MediaPreviewFragment newInstance(@NotNull MediaItemVo mediaItemVo) {
         Intrinsics.checkNotNullParameter(mediaItemVo, "mediaItemVo");
         MediaPreviewFragment fragment = new MediaPreviewFragment();
         // A capacity of 1 matches the single argument stored.
         Bundle bundle = new Bundle(1);
         bundle.putParcelable("ARG_PREVIEW_ITEM", Parcels.wrap(mediaItemVo));
         fragment.setArguments(bundle);
         return fragment;
      }
   }
}
