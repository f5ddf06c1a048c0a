/*
 * Hosts the sticker editing fragment for one photo and routes sticker picks back into it. The
 * photo URL and name travel as intent extras built by StickerIntents. onCreate reads them and adds
 * the fragment only when none with its tag exists, so after recreation it keeps the fragment the
 * manager restored. onAttachFragment registers this activity as the fragment's selection listener.
 * onStickerSelected looks the fragment up by tag and hands it the chosen sticker.
 */
package tr.com.sysabex.ui.sticker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import tr.com.sysabex.data.ui.StickerItemVo;

import tr.com.sysabex.common.mvp.BaseMvpActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import tr.com.sysabex.akillidepo.R;

public final class StickerActivity extends BaseMvpActivity implements StickerFragment.OnStickerSelectedListener {
   @NotNull
   private static final String PHOTO_URL_EXTRA = "EXTRA_PHOTO_URL";
   @NotNull
   private static final String PHOTO_NAME_EXTRA = "EXTRA_PHOTO_NAME";
   @NotNull
   private static final String STICKER_FRAGMENT_TAG = "FRAGMENT_STICKER";
   public static final int REQUEST_CODE = 555;
   @NotNull
   public static final StickerActivity.StickerIntents intents = new StickerActivity.StickerIntents((DefaultConstructorMarker)null);

   /**
    * The intent that opens the sticker screen for a photo (callers in Kotlin call it on the class).
    */
   @NotNull
   public static Intent newIntent(@NotNull Context context, String photoUrl, String photoName) {
      return intents.createIntent(context, photoUrl, photoName);
   }

   @Override
   public void onAttachFragment(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      // This also runs for a fragment restored after recreation, so the listener is set again on
      // the new activity instance.
      if (fragment instanceof StickerFragment) {
         ((StickerFragment)fragment).setStickerSelectedListener(this);
      }

   }

   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_special_campaign);
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      // When the tag is already present, the restored fragment is kept, and a configuration change
      // does not add a second copy.
      if (fragmentManager.findFragmentByTag("FRAGMENT_STICKER") == null) {
         StickerFragment.Companion factory = StickerFragment.Companion;
         String photoUrl = this.getIntent().getStringExtra(PHOTO_URL_EXTRA);
         // Both extras are required. If either is missing, this check throws, so the screen must
         // be opened through createIntent or newIntent.
         Intrinsics.checkNotNull(photoUrl);
         String photoName = this.getIntent().getStringExtra(PHOTO_NAME_EXTRA);
         Intrinsics.checkNotNull(photoName);
         StickerFragment stickerFragment = factory.getInstance(photoUrl, photoName);
         fragmentManager = this.getSupportFragmentManager();
         fragmentManager.beginTransaction().add(16908290, stickerFragment, "FRAGMENT_STICKER").commit();
      }

   }

   @Override
   public void onStickerSelected(@NotNull StickerItemVo itemVo) {
      Intrinsics.checkNotNullParameter(itemVo, "itemVo");
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      Fragment fragment = fragmentManager.findFragmentByTag("FRAGMENT_STICKER");
      StickerFragment stickerFragment = null;
      // If no fragment with the tag is found, or it has another type, the selected sticker is
      // dropped silently.
      if (fragment instanceof StickerFragment) {
         stickerFragment = (StickerFragment)fragment;
      }

      if (stickerFragment != null) {
         stickerFragment.addSticker(itemVo);
      }

   }

   public static final class StickerIntents {
      private StickerIntents() {
      }

      public StickerIntents(DefaultConstructorMarker marker) {
         this();
      }

      @NotNull
      public final Intent createIntent(@NotNull Context context, @NotNull String photoUrl, @NotNull String photoName) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(photoUrl, "photoUrl");
         Intrinsics.checkNotNullParameter(photoName, "photoName");
         Intent baseIntent = new Intent(context, StickerActivity.class);
         // These keys must match the ones onCreate reads; a mismatch makes the null checks there
         // throw.
         Intent intent = baseIntent.putExtra("EXTRA_PHOTO_URL", photoUrl).putExtra("EXTRA_PHOTO_NAME", photoName);
         Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
         return intent;
      }
   }
}
