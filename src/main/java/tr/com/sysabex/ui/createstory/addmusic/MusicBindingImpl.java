/*
 * Concrete binding for one music row. Each setter stores its value, sets one dirty bit and
 * requests a rebind. executeBindings then copies and clears the bits and updates only the views
 * tied to the bits that are set. The bits are 0x1 music object, 0x2 playing, 0x4 listener, 0x8
 * selected and 0x10 full rebind. Each view group is tested against its own bit OR'd with 0x10.
 * Three click callbacks, created once in the constructor, route every tap to
 * _internalCallbackOnClick, which reads the current listener and music object when the tap
 * happens.
 */
package tr.com.sysabex.ui.createstory.addmusic;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.generated.callback.OnClickListener;
import tr.com.sysabex.data.ui.MusicCreateStoryVo;
import tr.com.sysabex.util.android.databinding.BindingAdapters;
import tr.com.sysabex.util.android.databinding.BindingConverters;
import tr.com.sysabex.util.android.databinding.ImageBindingAdapters;

public class MusicBindingImpl extends MusicBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: this layout has no included layouts and no views mapped by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mRootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mMoreClickCallback;
    @Nullable
    private final View.OnClickListener mMoreSelectedClickCallback;
    @Nullable
    private final View.OnClickListener mItemClickCallback;

    public MusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root RelativeLayout, 1 ivPlaying, 2 tvMusicTitle, 3 musicName, 4 ivMore, 5
        // ivMoreSelected, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes the music object registered in setMusicVo.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.ivMore.setTag(null);
        this.ivMoreSelected.setTag(null);
        this.ivPlaying.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.musicName.setTag(null);
        this.tvMusicTitle.setTag(null);
        setRootTag(root);
        // listeners
        mMoreClickCallback = new OnClickListener(this, 2);
        mMoreSelectedClickCallback = new OnClickListener(this, 3);
        mItemClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings. The next pass therefore
                // sets fonts, listeners, text, icon and visibility all together.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here is the same one its setter passes to notifyPropertyChanged. The boolean
        // casts unbox, so a null value for playing or selected throws NullPointerException.
        if (246 == variableId) {
            setMusicVo((MusicCreateStoryVo) variable);
        }
        else if (284 == variableId) {
            setPlaying((boolean) variable);
        }
        else if (221 == variableId) {
            setListener((MusicClickListener) variable);
        }
        else if (331 == variableId) {
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMusicVo(@Nullable MusicCreateStoryVo MusicVo) {
        // Moves the slot 0 observation from the old object to the new one, so later changes inside
        // the new object reach onFieldChange.
        updateRegistration(0, MusicVo);
        this.mMusicVo = MusicVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }
    @Override
    public void setPlaying(boolean Playing) {
        this.mPlaying = Playing;
        synchronized(this) {
            // Marks only the icon group. For example, setPlaying(true) leaves 0x2. Then 0x2 & 0x12
            // is nonzero and picks the pause drawable and description, while 0x2 & 0x11 and 0x2 &
            // 0x18 are 0, so text and visibility are left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable MusicClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No test in executeBindings checks 0x4, because the click callbacks read mListener
            // directly when tapped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(331);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMusicVo((MusicCreateStoryVo) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the name bit. Any other id returns false and triggers no refresh.
     */
    private boolean onChangeMusicVo(MusicCreateStoryVo MusicVo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock means changes made during this pass
            // set fresh bits for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String musicVoName = null;
        java.lang.String playingContentDescription = null;
        Drawable playingDrawable = null;
        boolean notSelected = false;
        // Each field is read once, so every branch below sees the same value.
        MusicCreateStoryVo musicVo = mMusicVo;
        boolean playing = mPlaying;
        boolean selected = mSelected;

        if ((dirtyFlags & 0x11L) != 0) {
                // With a null music object the name stays null, and both text views are given null
                // text.
                if (musicVo != null) {
                    // read musicVo.name
                    musicVoName = musicVo.getName();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
                if ((dirtyFlags & 0x12L) != 0) {
                    if (playing) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }

                // read playing ? pause icon : play icon
                playingDrawable = AppCompatResources.getDrawable(this.ivPlaying.getContext(), playing ? R.drawable.add_music_btn_pause : R.drawable.add_music_btn_play);
                // read playing ? @string/pause : @string/play
                playingContentDescription = ((playing) ? (this.ivPlaying.getResources().getString(R.string.pause)) : (this.ivPlaying.getResources().getString(R.string.play)));
        }
        if ((dirtyFlags & 0x18L) != 0) {
                notSelected = !selected;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Fonts and click listeners depend on no variable, so they are applied only on a full
            // rebind.
            BindingAdapters.setFont(this.ivMore, "SysabexSaturaMed", false);
            BindingAdapters.setFont(this.ivMoreSelected, "SysabexSaturaBol", false);
            BindingAdapters.setFont(this.musicName, "SysabexSaturaBol", false);
            BindingAdapters.setFont(this.tvMusicTitle, "SysabexSaturaBol", false);
            this.ivMore.setOnClickListener(mMoreClickCallback);
            this.ivMoreSelected.setOnClickListener(mMoreSelectedClickCallback);
            this.mRootLayout.setOnClickListener(mItemClickCallback);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.musicName, musicVoName);
            TextViewBindingAdapter.setText(this.tvMusicTitle, musicVoName);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.ivPlaying.setContentDescription(playingContentDescription);
            }
            ImageBindingAdapters.setSrcCompat(this.ivPlaying, playingDrawable);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The two pairs get opposite flags. ivMore and musicName take !selected, while
            // ivMoreSelected and tvMusicTitle take selected, so for any value one pair receives
            // true and the other false.
            this.ivMore.setVisibility(BindingConverters.convertBooleanToVisibility(notSelected));
            this.ivMoreSelected.setVisibility(BindingConverters.convertBooleanToVisibility(selected));
            this.musicName.setVisibility(BindingConverters.convertBooleanToVisibility(notSelected));
            this.tvMusicTitle.setVisibility(BindingConverters.convertBooleanToVisibility(selected));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Both more buttons (ids 2 and 3) call onSelectClick, and only the row tap (id 1) calls
        // onItemClick. A null listener makes the tap do nothing, and the music object is passed
        // even when it is null.
        switch(sourceId) {
        case 3: {
        // localize variables for thread safety
        // musicVo
        MusicCreateStoryVo musicVo = mMusicVo;
        // listener
        MusicClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
                listener.onSelectClick(musicVo);
        }
        break;
        }
        case 2: {
        // localize variables for thread safety
        // musicVo
        MusicCreateStoryVo musicVo = mMusicVo;
        // listener
        MusicClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
                listener.onSelectClick(musicVo);
        }
        break;
        }
        case 1: {
        // localize variables for thread safety
        // musicVo
        MusicCreateStoryVo musicVo = mMusicVo;
        // listener
        MusicClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
                listener.onItemClick(musicVo);
        }
        break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
