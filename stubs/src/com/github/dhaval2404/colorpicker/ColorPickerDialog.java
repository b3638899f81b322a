// Stands in for com.github.dhaval2404:colorpicker's ColorPickerDialog, which no registry reached
// here serves. Only the members that the app calls; own code: a dialog of colour swatches.
package com.github.dhaval2404.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.GridLayout;

import androidx.core.content.ContextCompat;

import com.github.dhaval2404.colorpicker.listener.ColorListener;
import com.github.dhaval2404.colorpicker.model.ColorShape;

public final class ColorPickerDialog {
    private static final String[] COLORS = {
        "#F44336", "#E91E63", "#9C27B0", "#673AB7", "#3F51B5", "#2196F3", "#03A9F4", "#00BCD4",
        "#009688", "#4CAF50", "#8BC34A", "#CDDC39", "#FFEB3B", "#FFC107", "#FF9800", "#FF5722",
        "#795548", "#9E9E9E", "#607D8B", "#000000"
    };
    private static final int COLUMNS = 5;

    private ColorPickerDialog() {
    }

    public static final class Builder {
        private final Context context;
        private String title = "";
        private ColorShape colorShape = ColorShape.CIRCLE;
        private int defaultColorRes;
        private ColorListener colorListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setColorShape(ColorShape colorShape) {
            this.colorShape = colorShape;
            return this;
        }

        /** The swatch shown as chosen, given as a colour resource. */
        public Builder setDefaultColor(int colorRes) {
            this.defaultColorRes = colorRes;
            return this;
        }

        public Builder setColorListener(ColorListener listener) {
            this.colorListener = listener;
            return this;
        }

        /** Shows the swatches; a tap on one reports its colour and closes the dialog. */
        public void show() {
            int density = Math.round(context.getResources().getDisplayMetrics().density);
            int size = 48 * density;
            int margin = 6 * density;
            int defaultColor = defaultColorRes != 0 ? ContextCompat.getColor(context, defaultColorRes) : 0;
            GridLayout grid = new GridLayout(context);
            grid.setColumnCount(COLUMNS);
            grid.setPadding(margin * 2, margin * 2, margin * 2, margin * 2);
            AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setView(grid).create();
            for (String hex : COLORS) {
                int color = Color.parseColor(hex);
                GradientDrawable swatch = new GradientDrawable();
                swatch.setShape(colorShape == ColorShape.CIRCLE ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
                swatch.setColor(color);
                if ((color & 0xFFFFFF) == (defaultColor & 0xFFFFFF) && defaultColor != 0) {
                    swatch.setStroke(3 * density, Color.DKGRAY);
                }
                View view = new View(context);
                view.setBackground(swatch);
                GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                params.width = size;
                params.height = size;
                params.setMargins(margin, margin, margin, margin);
                view.setLayoutParams(params);
                // A tap reports the colour and closes the dialog at once in this stub, unlike the
                // library's dialog, which only marks the tapped swatch and reports the colour when
                // its positive (OK) button is pressed.
                view.setOnClickListener(v -> {
                    if (colorListener != null) {
                        colorListener.onColorSelected(color, hex);
                    }
                    dialog.dismiss();
                });
                grid.addView(view);
            }
            dialog.show();
        }
    }
}
