/*
 * Hosts the recognition screens for one album type, read from the intent's type extra, and swaps
 * fragments into fl_container. Callers build the intent through the static newIntent overloads or
 * the Companion, which write a type id, a Parcels-wrapped item, a size and a status under the
 * EXTRA_* keys that onCreate reads back. On first creation onCreate logs an analytics event and
 * adds either the recognition list or, when an item is passed, an album or personal fragment
 * chosen by the status. Fragments then drive the options bar through showOptionsBar and
 * hideOptionsBar, which bind an adapter to rvOption and flip the flag on the bound
 * RecognitionActivityVo. A static ForYouListener, set while an intent is built, is asked to
 * refresh collages when a collage screen is destroyed.
 */
package tr.com.sysabex.ui.main.recognition;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tr.com.sysabex.data.ui.MediaItemVo;
import tr.com.sysabex.data.ui.RecognitionActivityVo;
import tr.com.sysabex.data.ui.RecognitionItemVo;
import tr.com.sysabex.data.ui.forYou.ForYouType;
import tr.com.sysabex.ui.createstory.CreateStoryActivity;

import unnamed.BaseActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ForYouListener;
import unnamed.FragmentSetter;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import tr.com.sysabex.ui.common.OptionsBarListener;
import org.jetbrains.annotations.Nullable;
import org.parceler.Parcels;
import tr.com.sysabex.ui.main.album.photo.PhotoAlbumFragment;
import tr.com.sysabex.ui.main.recognition.personal.PersonalFragment;
import unnamed.AlbumType;
import unnamed.ResId;
import tr.com.sysabex.akillidepo.R;

public final class RecognitionActivity extends BaseActivity implements OptionsBarListener, FragmentSetter, tr.com.sysabex.ui.main.home.SetFragmentListener {
   @NotNull
   private static final String EXTRA_SIZE_KEY = "EXTRA_SIZE";
   @NotNull
   private static final String EXTRA_TYPE_KEY = "EXTRA_TYPE";
   @NotNull
   private static final String EXTRA_ITEM_KEY = "EXTRA_ITEM";
   @NotNull
   private static final String EXTRA_STATUS_KEY = "EXTRA_STATUS";
   private static final int NO_SIZE = -1;
   @NotNull
   private static final String FRAGMENT_TAG_RECOGNITION = "FRAGMENT_RECOGNITION";
   /**
    * Set once in onCreate; each later use runs through a null check that throws an
    * uninitialized-property exception, so the options-bar methods must not be called before
    * onCreate.
    */
   private RecognitionActivityBinding binding;
   @NotNull
   private AlbumType recognitionType;
   /**
    * Static, so a listener set through newIntentWithListener is still held when the activity is
    * created or recreated; it is dropped once the screen finishes.
    */
   @Nullable
   private static ForYouListener listener;
   @NotNull
   public static final RecognitionActivity.Companion Companion = new RecognitionActivity.Companion(null);

   public RecognitionActivity() {
      this.recognitionType = AlbumType.UNDEFINED_TYPE;
   }

   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      RecognitionActivityBinding recognitionBinding = (RecognitionActivityBinding)DataBindingUtil.setContentView(this, R.layout.activity_recognition);
      this.binding = recognitionBinding;
      // When the binding is null, throwUninitializedPropertyAccessException throws, so the
      // assignment after it is never reached and the code below never works with a null binding.
      if (recognitionBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         recognitionBinding = null;
      }

      // A new RecognitionActivityVo is bound on every creation, recreation included, so the
      // options-bar flag starts from a fresh VO each time.
      recognitionBinding.setRecognitionActivityVo(new RecognitionActivityVo());
      // A missing type extra falls back to the face type. The type is read on recreation too, so
      // onDestroy still knows a collage screen.
      this.recognitionType = AlbumType.Companion.fromTypeId(this.getIntent().getIntExtra("EXTRA_TYPE", AlbumType.FACE_TYPE.typeId));
      // After recreation the fragment manager has already restored the tagged fragment, so this
      // check keeps a second one from being added and the analytics event from being logged again.
      if (this.getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_RECOGNITION) == null) {
         Bundle extras = this.getIntent().getExtras();
         Parcelable cloudRecognitionIndex = null;
         if (extras != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
               cloudRecognitionIndex = extras.getParcelable("EXTRA_ITEM", Parcelable.class);
            } else {
               cloudRecognitionIndex = extras.getParcelable("EXTRA_ITEM");
            }
         }

         // A missing size falls back to -1, the same value as NO_SIZE.
         int size = this.getIntent().getIntExtra("EXTRA_SIZE", -1);
         // A missing status falls back to 10, the same default the intent builders use, which
         // picks the album branch when an item is present.
         int status = this.getIntent().getIntExtra("EXTRA_STATUS", 10);
         String recognitionLabel;
         // Any type other than face, thing, collage and animation is logged as "Place",
         // UNDEFINED_TYPE included.
         switch (this.recognitionType) {
            case FACE_TYPE:
               recognitionLabel = "Face";
               break;
            case THING_TYPE:
               recognitionLabel = "Object";
               break;
            case COLLAGES_TYPE:
               recognitionLabel = "Collage";
               break;
            case ANIMATION_TYPE:
               recognitionLabel = "Animation";
               break;
            default:
               recognitionLabel = "Place";
         }

         getAnalytics().getFirebaseAnalytics().logEvent("Functions", "Recognition", recognitionLabel);
         // With no item parcel the list fragment is shown, given the type id and the size, which
         // is -1 when the extra was absent.
         if (cloudRecognitionIndex == null) {
            this.getSupportFragmentManager().beginTransaction().add(R.id.fl_container, RecognitionFragment.Companion.newInstance(this.recognitionType.typeId, size), FRAGMENT_TAG_RECOGNITION).commit();
         } else {
            // The item is unwrapped with Parcels and the status picks the screen: 10 opens the
            // photo album for the item's uuid and name, and any other value opens PersonalFragment
            // with the item, the type id and that status.
            RecognitionItemVo recognitionVo = (RecognitionItemVo)Parcels.unwrap(cloudRecognitionIndex);
            Fragment fragment;
            if (status == 10) {
               String uuid = recognitionVo.getUuid();
               String name = recognitionVo.getName();
               // The name must be non-null or this check throws; the uuid is passed on without a
               // check.
               Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
               // The recognition album opens in the album screen as a saved, editable recognition album.
               fragment = PhotoAlbumFragment.Companion.getInstance(uuid, name, false, true, status);
            } else {
               Intrinsics.checkNotNull(recognitionVo);
               fragment = PersonalFragment.Companion.newInstance(recognitionVo, this.recognitionType.typeId, status);
            }

            this.getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment, FRAGMENT_TAG_RECOGNITION).commit();
         }
      }

   }

   /**
    * Replaces whatever sits in fl_container, including the fragment added in onCreate. When
    * addToBackStack is true the entry is named by the new fragment's class name, so Back brings
    * the previous fragment back; a null tag leaves the new fragment untagged.
    */
   @Override
   public void setFragment(@NotNull Fragment fragment, boolean addToBackStack, @Nullable String tag) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
      Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction(...)");
      transaction.replace(R.id.fl_container, fragment, tag);
      if (addToBackStack) {
         transaction.addToBackStack(fragment.getClass().getName());
      }

      transaction.commit();
   }

   /** The people, things and places list and a person's screen push the next screen through this. */
   @Override
   public void setFragment(@NotNull Fragment fragment, boolean addToBackStack) {
      setFragment(fragment, addToBackStack, null);
   }

   /**
    * For a collage screen the listener gets refreshType(COLLAGE) on every destroy, including one
    * caused by recreation. The refresh runs before the finishing check, so the final destroy still
    * notifies before the static listener is cleared; a destroy that is not finishing keeps the
    * listener for the recreated instance.
    */
   @Override
   protected void onDestroy() {
      if (this.recognitionType == AlbumType.COLLAGES_TYPE) {
         ForYouListener currentListener = listener;
         if (currentListener != null) {
            currentListener.refreshType(ForYouType.COLLAGE);
         }
      }
      if (isFinishing()) {
         listener = null;
      }

      super.onDestroy();
   }

   /**
    * Detaches the adapter from rvOption, then clears the showOptionsBar flag; if no VO is bound,
    * only the adapter is removed.
    */
   @Override
   public void hideOptionsBar() {
      RecognitionActivityBinding currentBinding = this.binding;
      RecognitionActivityBinding checkedBinding = null;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      currentBinding.rvOption.setAdapter(null);
      RecognitionActivityBinding latestBinding = this.binding;
      if (latestBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      } else {
         checkedBinding = latestBinding;
      }

      RecognitionActivityVo activityVo = checkedBinding.getRecognitionActivityVo();
      if (activityVo != null) {
         activityVo.setShowOptionsBar(false);
      }

   }

   /**
    * An adapter with no items changes nothing and leaves the bar as it was; the check also keeps
    * GridLayoutManager from getting a span count of zero, which it rejects. For example, three
    * items give three spans, so the options sit in a single row of three.
    */
   @Override
   public void showOptionsBar(@NotNull RecyclerView.Adapter<?> adapter) {
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      if (adapter.getItemCount() != 0) {
         RecognitionActivityBinding currentBinding = this.binding;
         RecognitionActivityBinding checkedBinding = null;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
         }

         // One grid column per option
         currentBinding.rvOption.setLayoutManager(new GridLayoutManager(this, adapter.getItemCount()));
         RecognitionActivityBinding adapterBinding = this.binding;
         if (adapterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            adapterBinding = null;
         }

         adapterBinding.rvOption.setAdapter(adapter);
         RecognitionActivityBinding latestBinding = this.binding;
         if (latestBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         } else {
            checkedBinding = latestBinding;
         }

         RecognitionActivityVo activityVo = checkedBinding.getRecognitionActivityVo();
         if (activityVo != null) {
            activityVo.setShowOptionsBar(true);
         }
      }

   }

   /**
    * Starts the story editor with the given items, which may be null, through
    * CreateStoryActivity's default-argument helper, then logs a Story click event.
    */
   public final void openCreateStory(@Nullable List<? extends MediaItemVo> items) {
      this.startActivity(CreateStoryActivity.Companion.newIntent$default(CreateStoryActivity.Companion, this, items, null, false, 12, null));
      getAnalytics().getFirebaseAnalytics().logEvent("Functions", "Story", "Click");
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Results for this request code belong to the recognition fragment
      if (requestCode == 32459) {
         // Only a fragment still registered under FRAGMENT_TAG_RECOGNITION receives the result;
         // other request codes stop at the base class.
         Fragment fragment = this.getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_RECOGNITION);
         if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
         }
      }

   }

   /**
    * The field is static, so this replaces any earlier listener for every instance; passing null
    * removes it.
    */
   public static final void setListener(ForYouListener newListener) {
      listener = newListener;
   }

   // The Kotlin callers pass the album type as its id, with size, status and deep link defaulting as in newIntent$default.
   @NotNull
   public static Intent newIntent(@NotNull Context context, @Nullable RecognitionItemVo item, int type) {
      return newIntent(context, item, type, -1, 10, false);
   }

   @NotNull
   public static Intent newIntent(@NotNull Context context, @Nullable RecognitionItemVo item, int type, int size) {
      return newIntent(context, item, type, size, 10, false);
   }

   @NotNull
   public static Intent newIntent(@NotNull Context context, @Nullable RecognitionItemVo item, int type, int size, int status) {
      return newIntent(context, item, type, size, status, false);
   }

   /**
    * The int type is turned into an AlbumType with fromTypeId before the Companion builds the
    * intent.
    */
   @NotNull
   public static Intent newIntent(@NotNull Context context, @Nullable RecognitionItemVo item, int type, int size, int status, boolean deepLinkIntent) {
      return Companion.newIntent(context, item, AlbumType.Companion.fromTypeId(type), size, status, deepLinkIntent);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      // Applies the default arguments selected by the bit mask
      public static Intent newIntent$default(RecognitionActivity.Companion companion, Context context, RecognitionItemVo item, AlbumType type, int size, int status, boolean deepLinkIntent, int mask, Object marker) {
         // Each set bit restores one default: 8 for size, 16 for status, 32 for deepLinkIntent.
         // For example, mask 24 (8 plus 16) gives size -1 and status 10 but keeps the passed
         // deepLinkIntent; the marker argument is not read.
         if ((mask & 8) != 0) {
            size = -1;
         }

         if ((mask & 16) != 0) {
            status = 10;
         }

         if ((mask & 32) != 0) {
            deepLinkIntent = false;
         }

         return companion.newIntent(context, item, type, size, status, deepLinkIntent);
      }

      /**
       * Writes the four extras that onCreate reads, storing the type as its typeId; deepLinkIntent
       * only adds BaseActivity's opened-from-preview extra.
       */
      @NotNull
      public final Intent newIntent(@NotNull Context context, @Nullable RecognitionItemVo item, @NotNull AlbumType type, int size, @ResId int status, boolean deepLinkIntent) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(type, "type");
         Intent intent = new Intent(context, RecognitionActivity.class);
         intent.putExtra(RecognitionActivity.EXTRA_TYPE_KEY, type.typeId);
         intent.putExtra(RecognitionActivity.EXTRA_ITEM_KEY, Parcels.wrap(item));
         intent.putExtra(RecognitionActivity.EXTRA_SIZE_KEY, size);
         intent.putExtra(RecognitionActivity.EXTRA_STATUS_KEY, status);
         if (deepLinkIntent) {
            BaseActivity.Companion.putOpenedFromPreviewExtra(intent);
         }

         return intent;
      }

      // Applies the default arguments selected by the bit mask
      public static Intent newIntentWithListener$default(RecognitionActivity.Companion companion, Context context, RecognitionItemVo item, AlbumType type, int size, int status, boolean deepLinkIntent, ForYouListener listener, int mask, Object marker) {
         // Bits 8, 16 and 32 work as in newIntent$default; the listener has no default bit and is
         // always passed on.
         if ((mask & 8) != 0) {
            size = -1;
         }

         if ((mask & 16) != 0) {
            status = 10;
         }

         if ((mask & 32) != 0) {
            deepLinkIntent = false;
         }

         return companion.newIntentWithListener(context, item, type, size, status, deepLinkIntent, listener);
      }

      @NotNull
      public final Intent newIntentWithListener(@NotNull Context context, @Nullable RecognitionItemVo item, @NotNull AlbumType type, int size, @ResId int status, boolean deepLinkIntent, @NotNull ForYouListener listener) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(type, "type");
         Intrinsics.checkNotNullParameter(listener, "listener");
         Intent intent = new Intent(context, RecognitionActivity.class);
         intent.putExtra(RecognitionActivity.EXTRA_TYPE_KEY, type.typeId);
         intent.putExtra(RecognitionActivity.EXTRA_ITEM_KEY, Parcels.wrap(item));
         intent.putExtra(RecognitionActivity.EXTRA_SIZE_KEY, size);
         intent.putExtra(RecognitionActivity.EXTRA_STATUS_KEY, status);
         // The static listener is replaced while the intent is being built, even if the intent is
         // never started.
         RecognitionActivity.setListener(listener);
         if (deepLinkIntent) {
            BaseActivity.Companion.putOpenedFromPreviewExtra(intent);
         }

         return intent;
      }
   }
}
