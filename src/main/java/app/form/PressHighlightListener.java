/*
 * Darkens a view while it is pressed by putting a color filter on its background, or on an image
 * view's drawable when it has no background, and removes the filter on release or cancel. It
 * always returns false, so the view's own touch and click handling still runs.
 */
package app.form;

import android.graphics.PorterDuff;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class PressHighlightListener implements View.OnTouchListener
{
    @Override
    public final boolean onTouch(View view, MotionEvent event)
    {
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                if (view != null)
                {
                    if (view instanceof ImageView)
                    {
                        ImageView imageView = (ImageView) view;
                        if (imageView.getBackground() != null)
                        {
                            // SRC_ATOP draws the filter color only over the drawable's existing
                            // pixels, so transparent areas stay transparent.
                            view.getBackground().setColorFilter(1996488704, PorterDuff.Mode.SRC_ATOP);
                        }
                        else
                        {
                            // An image view without a background must have a drawable at this
                            // point.
                            imageView.getDrawable().setColorFilter(1996488704, PorterDuff.Mode.SRC_ATOP);
                        }
                    }
                    else
                    {
                        // A view that is not an ImageView must have a background here, on press
                        // and again on release.
                        view.getBackground().setColorFilter(1996488704, PorterDuff.Mode.SRC_ATOP);
                    }

                    // invalidate redraws the view so the tint appears at once.
                    view.invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (view != null)
                {
                    if (view instanceof ImageView)
                    {
                        ImageView imageView = (ImageView) view;
                        // The drawable is cleared if set, and the background too if present, which
                        // covers either branch taken on press.
                        if (imageView.getDrawable() != null)
                        {
                            imageView.getDrawable().clearColorFilter();
                        }
                        if (imageView.getBackground() != null)
                        {
                            imageView.getBackground().clearColorFilter();
                        }
                    }
                    else
                    {
                        view.getBackground().clearColorFilter();
                    }

                    view.invalidate();
                }
                break;
        }

        return false;
    }
}
