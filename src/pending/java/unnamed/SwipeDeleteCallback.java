/*
 * Lets notification items be swiped left, painting a rounded background and an icon behind an item
 * while it moves, and reports a finished swipe to the NotificationItemListener by adapter
 * position. Dragging is disabled, and swiping is blocked for items in selection mode. Icon margin
 * and corner radius are converted from dp to pixels once, at class load.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.data.network.NotificationEntityItem;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SwipeDeleteCallback extends ItemTouchHelper.SimpleCallback {
    public static final Companion Companion = new Companion(null);

    private final NotificationAdapter adapter;

    private final NotificationItemListener listener;

    private static final int iconSize;
    private static final int iconMargin;
    private static final int cornerRadius;

    public SwipeDeleteCallback(NotificationAdapter adapter, NotificationItemListener listener) {
        // No drag directions; swiping only toward ItemTouchHelper.LEFT, whose value is 4.
        super(0, 4);
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int pos = viewHolder.getAbsoluteAdapterPosition();
        // -1 is RecyclerView.NO_POSITION, tested before indexing the current list; returning 0
        // disables swiping for that item.
        if (pos != -1 && ((NotificationEntityItem)this.adapter.getCurrentList().get(pos)).isSelectionMode()) {
            return 0;
        } else {
            return super.getSwipeDirs(recyclerView, viewHolder);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int pos = viewHolder.getAbsoluteAdapterPosition();
        // Only LEFT is reported, the single direction enabled in the constructor.
        if (direction == 4) {
            this.listener.onItemSwiped(pos);
        }

    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        int adapterPos = viewHolder.getAbsoluteAdapterPosition();
        // Negative dX means the item moves left; rightward offsets and items without an adapter
        // position get no extra drawing.
        if (dX < 0.0F && adapterPos != -1) {
            View itemView = viewHolder.itemView;
            NotificationEntityItem it = (NotificationEntityItem)this.adapter.getCurrentList().get(adapterPos);
            SwipeItemMarker.mark(it);
            drawRoundedBackground(itemView, 2131099911, c);
            drawDeleteIcon(c, itemView);
        }

        // Runs after the custom drawing, so the shifted item view uncovers the background and icon
        // painted at its resting bounds.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    private final void drawRoundedBackground(View itemView, int color, Canvas c) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, smoothing the rounded corners.
        Paint paint = new Paint(1);
        paint.setColor(ContextCompat.getColor(itemView.getContext(), color));
        Path path = new Path();
        RectF rect = new RectF((float)itemView.getLeft(), (float)itemView.getTop(), (float)itemView.getRight(), (float)itemView.getBottom());
        int radius = cornerRadius;
        path.addRoundRect(rect, (float)radius, (float)radius, Path.Direction.CW);
        c.drawPath(path, (Paint)paint);
    }

    private final void drawDeleteIcon(Canvas c, View itemView) {
        Drawable icon = ContextCompat.getDrawable(itemView.getContext(), 2131231792);
        // Centers the icon vertically: an item at top 100, 72 high, with a 24-high icon gives top
        // 100 + (72 - 24) / 2 = 124 and bottom 148.
        int top = itemView.getTop() + (itemView.getHeight() - icon.getIntrinsicHeight()) / 2;
        int bottom = top + icon.getIntrinsicHeight();
        // The icon's right edge sits iconMargin pixels inside the item's right edge.
        int right = itemView.getRight() - iconMargin;
        int left = right - icon.getIntrinsicWidth();
        icon.setBounds(left, top, right, bottom);
        icon.draw(c);
    }

    static {
        int px = ViewExtensionsKt.dpToPx(24);
        iconSize = px;
        px = ViewExtensionsKt.dpToPx(8);
        iconMargin = px;
        px = ViewExtensionsKt.dpToPx(16);
        cornerRadius = px;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
