/*
 * Shows one item's fields in a form that switches between a read-only state and an edit state.
 * onCreate binds the layout and finds the toolbar views. It then reads the stored user and item
 * JSON, requests bill methods with ItemFactory as the response handler, and wires the click, touch
 * and scroll listeners. It starts in read-only mode through setEditMode(false) and fills the form
 * with fillDetail when the item JSON parses to an object. setEditMode recolors the form and
 * toolbar icons and enables or disables the whole card through setEnabledRecursive. showTooltip
 * keeps the last tooltip in a field so a second call can close it.
 */
package com.britetor.bottom_navigation_bar.settings.items;

import app.api.HttpUtils;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.FilterFormBindingBase;

import app.callback2.ItemFactory;

import kotlin.collections.CollectionsKt;

import androidx.core.content.ContextCompat;

import androidx.databinding.DataBindingUtil;

import utils.AppUtils;
import app.form.PressHighlightListener;

import com.google.gson.Gson;

import app.items.listeners.ItemsDetailClickListener;
import app.items.listeners.ItemsScrollListener;
import app.items.listeners.ParentTouchListener;

import app.network.ApiRequestHelper;

import com.github.florent37.viewtooltip.ViewTooltip;

import com.google.android.material.color.MaterialColors;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.d_2;
import com.britetor.models.BillMethodDataList;
import com.britetor.models.ItemsDataDetail1;
import com.britetor.models.UserData;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ItemsDetailActivity extends AppCompatActivity {
    /**
     * Zero value, used as editMode's read-only value and passed as the selector with the back
     * icon's click listener.
     */
    public static final int defaultValue = 0;
    public FilterFormBindingBase binding;
    public String userInfo = "";
    public String itemInfo = "";
    /**
     * Read by fillDetail to map the item's rule to a spinner position; it starts empty.
     */
    public List billMethods = new ArrayList();
    /**
     * Parsed from the stored item JSON in onCreate; it stays null if parsing yields null.
     */
    public ItemsDataDetail1 itemDetail;
    public final ArrayList editableViews = new ArrayList();
    public TextView toolbarTitle;
    public ImageView backIcon;
    public ImageView saveEditIcon;
    /**
     * 1 while editing and 0 while read-only; set only by setEditMode.
     */
    public int editMode;
    /**
     * Last tooltip shown. It stays referenced after it hides, so showTooltip checks isShown and
     * not just whether the field is null.
     */
    public ViewTooltip.TooltipView tooltip;

    /**
     * Depth-first walk that sets enabled on the view and then on every descendant. Example: a
     * group with three children that each hold two views gets 1 + 3 + 6 = 10 setEnabled calls. A
     * null child at an index below getChildCount throws IndexOutOfBoundsException instead of being
     * skipped.
     */
    public static void setEnabledRecursive(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int i = 0;
            while (i < group.getChildCount()) {
                int index = i++;
                View child = group.getChildAt(index);
                if (child == null) throw new IndexOutOfBoundsException();
                setEnabledRecursive(child, enabled);
            }
        }
    }

    /**
     * Copies number, description and notes into the text fields, selects the spinner position for
     * the item's rule, and sets the three flag checkboxes. Throws if binding has not been set yet.
     */
    public final void fillDetail(ItemsDataDetail1 detail) {
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.binding.edtNumber.setText(detail.getNumber());
        this.binding.edtName.setText(detail.getDescription());
        this.binding.edtNotes.setText(detail.getNotes());
        
        // Linear search over the list's indices for the first code equal to the rule.
        // Intrinsics.areEqual treats two nulls as equal. Example: codes A, B, C with rule B select
        // index 1.
        Iterator iter = CollectionsKt.getIndices((Collection) billMethods).iterator();
        Object match = null;
        while (iter.hasNext()) {
            int idx = ((Number) iter.next()).intValue();
            if (Intrinsics.areEqual(((BillMethodDataList) billMethods.get(idx)).getCode(), detail.getRule())) {
                match = Integer.valueOf(idx);
                break;
            }
        }
        
        Integer matchIndex = (Integer) match;
        if (matchIndex != null) {
            this.binding.spinnerRule.setSelection(matchIndex.intValue());
        } else {
            this.binding.spinnerRule.setSelection(0);
        }
        
        this.binding.cbNewReb.setChecked(detail.getNewreb());
        this.binding.cbRtype.setChecked(detail.getRtype());
        this.binding.cbActive.setChecked(detail.getActive());
    }

    /**
     * In edit mode, the number field gets one theme color, the spinner gets a new background
     * drawable, the other boxes and the card get a second color, the whole card is enabled, and
     * the save/edit and back icons change. Read-only mode tints every box with a single color,
     * disables the card and swaps the icons back. Both branches set the same title, and
     * toolbarTitle, backIcon and saveEditIcon must already be assigned.
     */
    public final void setEditMode(boolean isEdit) {
        if (isEdit) {
            this.editMode = 1;
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // MaterialColors resolves this theme attribute through formCard's context.
            int color = MaterialColors.getColor(this.binding.formCard, 2130968639);
            
            Drawable drawable = this.binding.edtNumber.getBackground();
            drawable.setTint(MaterialColors.getColor(this.binding.formCard, 2130968646));
            
            // The spinner gets a new drawable here rather than a tint. The read-only branch tints
            // whatever background the spinner has at that time, which is this drawable once edit
            // mode has run.
            Drawable d = this.getResources().getDrawable(2131230843, this.getTheme());
            this.binding.spinnerRule.setBackgroundDrawable(d);
            this.binding.edtName.getBackground().setTint(color);
            this.binding.edtNotes.getBackground().setTint(color);
            this.binding.optionsBox.getBackground().setTint(color);
            this.binding.flagsBox.getBackground().setTint(color);
            this.binding.formCard.getBackground().setTint(color);
            
            MaterialCardView varName = this.binding.cvUserDetailActivity;
            Intrinsics.checkNotNullExpressionValue(varName, "cvUserDetailActivity");
            setEnabledRecursive(varName, true);
            
            if (this.saveEditIcon == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
                throw null;
            }
            this.saveEditIcon.setImageResource(2131755058);
            if (this.backIcon == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imgBack");
                throw null;
            }
            this.backIcon.setImageResource(2131755021);
            if (this.toolbarTitle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toolbarTitle");
                throw null;
            }
            this.toolbarTitle.setText(this.getString(2131952191));
        } else {
            this.editMode = defaultValue;
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int color = MaterialColors.getColor(this.binding.formCard, 2130968658);
            
            Drawable back = this.binding.edtNumber.getBackground();
            back.setTint(color);
            this.binding.edtName.getBackground().setTint(color);
            this.binding.edtNotes.getBackground().setTint(color);
            this.binding.spinnerRule.getBackground().setTint(color);
            this.binding.optionsBox.getBackground().setTint(color);
            this.binding.flagsBox.getBackground().setTint(color);
            this.binding.formCard.getBackground().setTint(color);
            
            MaterialCardView v1 = this.binding.cvUserDetailActivity;
            Intrinsics.checkNotNullExpressionValue(v1, "cvUserDetailActivity");
            setEnabledRecursive(v1, false);
            
            // Must come after the recursive disable above, or these two buttons would end up
            // disabled with the rest of the card.
            this.binding.infoButton.setEnabled(true);
            this.binding.hintButton.setEnabled(true);
            
            if (this.saveEditIcon == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
                throw null;
            }
            this.saveEditIcon.setImageResource(2131755028);
            if (this.backIcon == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imgBack");
                throw null;
            }
            this.backIcon.setImageResource(2131755014);
            if (this.toolbarTitle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toolbarTitle");
                throw null;
            }
            this.toolbarTitle.setText(this.getString(2131952191));
        }
    }

    // Closes the tooltip while it is shown, otherwise builds and shows a new one at the target.
    public final void showTooltip(View target, String text) {
        // A tooltip that exists but is no longer shown, for example after auto-hide or a tap,
        // falls through and is replaced by a new one.
        if (this.tooltip != null) {
            ViewTooltip.TooltipView current = this.tooltip;
            if (current.isShown()) {
                current = this.tooltip;
                Intrinsics.checkNotNull(current);
                current.close();
                return;
            }
        }
        
        ViewTooltip builder = ViewTooltip.on(this, target);
        // The new tooltip hides itself after 5000 ms or when tapped, and sits to the right of the
        // target with centered alignment.
        builder.autoHide(true, 5000L);
        builder.corner(30);
        builder.clickToHide(true);
        builder.color(ContextCompat.getColor(this, 2131099704));
        builder.position(ViewTooltip.Position.RIGHT);
        builder.align(ViewTooltip.ALIGN.CENTER);
        builder.text(text);

        // The reference is kept so that the next call can close this tooltip while it is showing.
        this.tooltip = builder.show();
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // DataBindingUtil.setContentView inflates the layout and attaches it as the content in one
        // step.
        FilterFormBindingBase formBinding = (FilterFormBindingBase) DataBindingUtil.setContentView(this, 2131558457);
        this.binding = formBinding;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        
        View content = this.binding.content;
        // The toolbar views are looked up from the root view of the content, so they are searched
        // across the whole window.
        this.toolbarTitle = (TextView) content.getRootView().findViewById(2131362937);
        this.backIcon = this.binding.content.getRootView().findViewById(2131362515);
        this.saveEditIcon = this.binding.content.getRootView().findViewById(2131362520);
        if (this.saveEditIcon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
            throw null;
        }
        this.saveEditIcon.setVisibility(0);
        
        if (this.toolbarTitle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarTitle");
            throw null;
        }
        this.toolbarTitle.setText(this.getString(2131952191));
        if (this.backIcon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgBack");
            throw null;
        }
        com.google.android.material.datepicker.i.x(this.backIcon);
        if (this.saveEditIcon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
            throw null;
        }
        com.google.android.material.datepicker.i.x(this.saveEditIcon);
        
        PressHighlightListener touchListener = new PressHighlightListener();
        this.binding.infoButton.setOnTouchListener(touchListener);
        PressHighlightListener touchListener2 = new PressHighlightListener();
        this.binding.hintButton.setOnTouchListener(touchListener2);
        
        this.userInfo = String.valueOf(d_2.e0(this, "user_info"));
        // String.valueOf makes both stored values non-null strings before Gson parses them.
        UserData userData = (UserData) new Gson().fromJson(this.userInfo, UserData.class);
        
        this.itemInfo = String.valueOf(d_2.e0(this, "item_info"));
        this.itemDetail = (ItemsDataDetail1) new Gson().fromJson(this.itemInfo, ItemsDataDetail1.class);
        
        HashMap billParams = new HashMap();
        com.google.android.material.datepicker.i.u(16, billParams, "dDno", "locationID", "");
        billParams.put("isFlagLocation", 0);
        
        // The bill methods request is issued with progress shown. Nothing here waits for its
        // result before fillDetail runs at the end of onCreate.
        ApiRequestHelper.execute(HttpUtils.createApiService(this).getBillMethods(billParams), new ItemFactory(this, 14), this, true, true);
        
        if (this.backIcon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgBack");
            throw null;
        }
        this.backIcon.setOnClickListener(new ItemsDetailClickListener(this, 0));
        // Starts read-only. It must run after the toolbar icons and title are assigned, because
        // setEditMode changes them.
        this.setEditMode(false);
        
        AppUtils utils = AppUtils.INSTANCE;
        if (this.binding != null) {
            CheckBox checkBox = this.binding.cbActive;
            Intrinsics.checkNotNullExpressionValue(checkBox, "cbActive");
            AppUtils.bindCheckListener(checkBox);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        
        if (this.saveEditIcon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
            throw null;
        }
        // The save/edit icon, the info and hint buttons, and the back icon each get an
        // ItemsDetailClickListener with a distinct selector: 1, 2, 3 and 0.
        this.saveEditIcon.setOnClickListener(new ItemsDetailClickListener(this, 1));
        
        if (this.binding != null) {
            EditText textView = this.binding.edtName;
            Intrinsics.checkNotNullExpressionValue(textView, "edtName");
            // Lets the name field scroll its own text, and a ParentTouchListener handles touches
            // on that field.
            textView.setMovementMethod(new ScrollingMovementMethod());
            textView.setOnTouchListener(new ParentTouchListener());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        
        if (this.binding != null) {
            this.binding.infoButton.setOnClickListener(new ItemsDetailClickListener(this, 2));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        
        if (this.binding != null) {
            this.binding.hintButton.setOnClickListener(new ItemsDetailClickListener(this, 3));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The form's scroll view reports scroll changes to an ItemsScrollListener built with
        // selector 0.
        this.binding.scrollView.setOnScrollChangeListener(new ItemsScrollListener(this, 0));
        
        // The form is filled only when the stored item JSON parsed to an object; otherwise the
        // fields keep their layout defaults.
        if (this.itemDetail != null) {
            this.fillDetail(this.itemDetail);
        }
    }
}
