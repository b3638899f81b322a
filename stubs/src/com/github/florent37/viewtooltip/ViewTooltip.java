// Stands in for com.github.florent37:viewtooltip's ViewTooltip, which no registry reached here
// serves. Only the members that the app calls; own code: a coloured, rounded text bubble laid
// over the activity beside a view.
package com.github.florent37.viewtooltip;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class ViewTooltip {
    public enum Position {
        LEFT,
        RIGHT,
        TOP,
        BOTTOM
    }

    public enum ALIGN {
        START,
        CENTER,
        END
    }

    private final Activity activity;
    private final View anchor;
    private final TooltipView tooltipView;

    private ViewTooltip(Activity activity, View anchor) {
        this.activity = activity;
        this.anchor = anchor;
        this.tooltipView = new TooltipView(activity);
    }

    public static ViewTooltip on(Activity activity, View view) {
        return new ViewTooltip(activity, view);
    }

    public ViewTooltip autoHide(boolean autoHide, long duration) {
        tooltipView.setAutoHide(autoHide);
        tooltipView.setDuration(duration);
        return this;
    }

    public ViewTooltip corner(int corner) {
        tooltipView.setCorner(corner);
        return this;
    }

    public ViewTooltip clickToHide(boolean clickToHide) {
        tooltipView.setClickToHide(clickToHide);
        return this;
    }

    public ViewTooltip color(int color) {
        tooltipView.setColor(color);
        return this;
    }

    public ViewTooltip position(Position position) {
        tooltipView.setPosition(position);
        return this;
    }

    public ViewTooltip align(ALIGN align) {
        tooltipView.setAlign(align);
        return this;
    }

    public ViewTooltip text(String text) {
        tooltipView.setText(text);
        return this;
    }

    /** Lays the bubble over the activity's content beside the anchor and returns it. */
    public TooltipView show() {
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        tooltipView.setVisibility(View.INVISIBLE);
        decor.addView(tooltipView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tooltipView.post(() -> {
            tooltipView.placeBeside(anchor, decor);
            // The bubble appears at once in this stub, without the fade-in that the library plays
            // by default.
            tooltipView.setVisibility(View.VISIBLE);
            if (tooltipView.autoHide) {
                tooltipView.postDelayed(tooltipView::close, tooltipView.duration);
            }
        });
        return tooltipView;
    }

    public static final class TooltipView extends FrameLayout {
        private final TextView textView;
        /**
         * A plain rounded rectangle with no arrow, unlike the library's bubble, which draws an
         * arrow pointing at the anchor.
         */
        private final GradientDrawable background = new GradientDrawable();
        private final int spacing;
        private boolean autoHide = true;
        private long duration = 4000L;
        private Position position = Position.BOTTOM;
        private ALIGN align = ALIGN.CENTER;

        public TooltipView(Context context) {
            super(context);
            spacing = Math.round(8 * context.getResources().getDisplayMetrics().density);
            textView = new TextView(context);
            textView.setTextColor(Color.WHITE);
            textView.setPadding(spacing * 2, spacing, spacing * 2, spacing);
            addView(textView);
            background.setColor(Color.DKGRAY);
            setBackground(background);
        }

        public void setAutoHide(boolean autoHide) {
            this.autoHide = autoHide;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setCorner(int corner) {
            background.setCornerRadius(corner);
        }

        public void setClickToHide(boolean clickToHide) {
            setOnClickListener(clickToHide ? v -> close() : null);
        }

        public void setColor(int color) {
            background.setColor(color);
        }

        public void setPosition(Position position) {
            this.position = position;
        }

        public void setAlign(ALIGN align) {
            this.align = align;
        }

        public void setText(String text) {
            textView.setText(text);
        }

        /** Removes the bubble from the screen. */
        public void close() {
            // The bubble is removed at once in this stub, unlike the library, which fades it out
            // before removing it.
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
        }

        void placeBeside(View anchor, ViewGroup root) {
            int[] anchorAt = new int[2];
            int[] rootAt = new int[2];
            anchor.getLocationInWindow(anchorAt);
            root.getLocationInWindow(rootAt);
            float left = anchorAt[0] - rootAt[0];
            float top = anchorAt[1] - rootAt[1];
            int width = getWidth();
            int height = getHeight();
            float x;
            float y;
            if (position == Position.LEFT || position == Position.RIGHT) {
                x = position == Position.RIGHT ? left + anchor.getWidth() + spacing : left - width - spacing;
                y = aligned(top, anchor.getHeight(), height);
            } else {
                y = position == Position.BOTTOM ? top + anchor.getHeight() + spacing : top - height - spacing;
                x = aligned(left, anchor.getWidth(), width);
            }
            setX(Math.max(0, Math.min(x, root.getWidth() - width)));
            setY(Math.max(0, y));
        }

        private float aligned(float start, int anchorSize, int size) {
            if (align == ALIGN.START) {
                return start;
            }
            if (align == ALIGN.END) {
                return start + anchorSize - size;
            }
            return start + (anchorSize - size) / 2f;
        }
    }
}
