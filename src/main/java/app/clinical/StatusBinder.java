/*
 * Styles the tabs of the patient detail form and switches which of its five content layouts is
 * visible. onTabSelected tints the tab's custom card, label and icon with color resources and sets
 * a font resource. It then shows the one layout tied to the tab's position and hides the other
 * four. onTabUnselected restores the resting look, using colors resolved from rootView's theme and
 * a different font. Both find the card, label and icon by id in the tab's custom view. A tab
 * without a custom view keeps its style but still switches layouts when selected.
 */
package app.clinical;

import app.binding.TabFormBaseBinding;
import utils.AppUtils;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds no state of its own beyond the two references, so every callback reads current values,
 * such as the binding, from the fragment.
 */
public final class StatusBinder implements TabLayout.OnTabSelectedListener {
    /**
     * Supplies the context, activity and binding; the binding must be set before any tab is
     * selected.
     */
    public final PatientDetailFragment fragment;
    /**
     * Used only to resolve theme color attributes in onTabUnselected.
     */
    public final View rootView;

    public StatusBinder(PatientDetailFragment fragment, View rootView) {
        this.fragment = fragment;
        this.rootView = rootView;
    }

    /**
     * TabLayout also calls onTabUnselected for the tab losing selection, so together the two
     * methods keep one tab in the selected style.
     */
    @Override
    public void onTabSelected(TabLayout.Tab holder) {
        int colorToUse;
        // Selected tabs take their color from a color resource through ContextCompat, while
        // unselected tabs resolve theme attributes.
        colorToUse = ContextCompat.getColor(this.fragment.requireContext(), 2131100647);
        // Each lookup yields null when the tab is null, has no custom view, or lacks the id, and
        // every later use is null-checked. A view of another type under that id would make the
        // cast throw ClassCastException.
        MaterialCardView cardView = holder != null && holder.getCustomView() != null ? (MaterialCardView) holder.getCustomView().findViewById(2131362076) : null;
        TextView textView = holder != null && holder.getCustomView() != null ? (AppCompatTextView) holder.getCustomView().findViewById(2131363102) : null;
        AppCompatImageView appCompatImageView = holder != null && holder.getCustomView() != null ? (AppCompatImageView) holder.getCustomView().findViewById(2131362518) : null;
        // Loaded from the activity by resource id; it is applied only when the label exists.
        Typeface font = ResourcesCompat.getFont(this.fragment.requireActivity(), 2131296256);
        // The tint is skipped when the card has no background drawable.
        if (cardView != null) {
            Drawable bg = cardView.getBackground();
            if (bg != null) {
                bg.setTint(colorToUse);
            }
        }
        if (cardView != null) {
            // Stroke width is in pixels; 0 removes the outline while the tab is selected, and
            // onTabUnselected sets it back to 3.
            cardView.setStrokeWidth(0);
        }
        if (textView != null) {
            // Label text and icon tint use the same color resource.
            textView.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), 2131100754));
        }
        if (textView != null) {
            textView.setTypeface(font);
        }
        if (appCompatImageView != null) {
            appCompatImageView.setColorFilter(ContextCompat.getColor(this.fragment.requireContext(), 2131100754));
        }
        // Show only the layout that belongs to the holder's state
        Integer state = holder != null ? holder.getPosition() : null;
        // getPosition returns the tab's index, boxed so that a null tab falls through all five
        // checks and leaves every layout as it was. The mapping is 0 to layoutFour, 1 to
        // layoutOne, 2 to layoutFive, 3 to layoutThree and 4 to layoutTwo. For example, selecting
        // the third tab gives position 2, which shows layoutFive and sets the other four to GONE.
        if (state != null && state == 0) {
            // The keyboard is hidden on each switch handled here, so a focused field in a layout
            // being hidden doesn't keep it open. Positions past 4 skip this.
            AppUtils.hideSoftKeyboard(this.fragment.requireActivity());
            TabFormBaseBinding binding = this.fragment.binding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so hidden layouts also give up their space.
            binding.layoutFour.setVisibility(0);
            TabFormBaseBinding binding2 = this.fragment.binding;
            if (binding2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.layoutOne.setVisibility(8);
            TabFormBaseBinding binding3 = this.fragment.binding;
            if (binding3 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.layoutFive.setVisibility(8);
            TabFormBaseBinding binding4 = this.fragment.binding;
            if (binding4 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding4.layoutThree.setVisibility(8);
            TabFormBaseBinding binding5 = this.fragment.binding;
            if (binding5 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding5.layoutTwo.setVisibility(8);
        } else {
            // Position 1 shows layoutOne and hides the rest.
            if (state != null && state == 1) {
                AppUtils.hideSoftKeyboard(this.fragment.requireActivity());
                TabFormBaseBinding binding = this.fragment.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.layoutFour.setVisibility(8);
                TabFormBaseBinding binding2 = this.fragment.binding;
                if (binding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.layoutOne.setVisibility(0);
                TabFormBaseBinding binding3 = this.fragment.binding;
                if (binding3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.layoutFive.setVisibility(8);
                TabFormBaseBinding binding4 = this.fragment.binding;
                if (binding4 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding4.layoutThree.setVisibility(8);
                TabFormBaseBinding binding5 = this.fragment.binding;
                if (binding5 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding5.layoutTwo.setVisibility(8);
            } else {
                // Position 2 shows layoutFive and hides the rest.
                if (state != null && state == 2) {
                    AppUtils.hideSoftKeyboard(this.fragment.requireActivity());
                    TabFormBaseBinding binding = this.fragment.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.layoutFour.setVisibility(8);
                    TabFormBaseBinding binding2 = this.fragment.binding;
                    if (binding2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.layoutOne.setVisibility(8);
                    TabFormBaseBinding binding3 = this.fragment.binding;
                    if (binding3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.layoutFive.setVisibility(0);
                    TabFormBaseBinding binding4 = this.fragment.binding;
                    if (binding4 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding4.layoutThree.setVisibility(8);
                    TabFormBaseBinding binding5 = this.fragment.binding;
                    if (binding5 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding5.layoutTwo.setVisibility(8);
                } else {
                    // Position 3 shows layoutThree and hides the rest.
                    if (state != null && state == 3) {
                        AppUtils.hideSoftKeyboard(this.fragment.requireActivity());
                        TabFormBaseBinding binding = this.fragment.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.layoutFour.setVisibility(8);
                        TabFormBaseBinding binding2 = this.fragment.binding;
                        if (binding2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.layoutOne.setVisibility(8);
                        TabFormBaseBinding binding3 = this.fragment.binding;
                        if (binding3 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.layoutFive.setVisibility(8);
                        TabFormBaseBinding binding4 = this.fragment.binding;
                        if (binding4 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding4.layoutThree.setVisibility(0);
                        TabFormBaseBinding binding5 = this.fragment.binding;
                        if (binding5 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding5.layoutTwo.setVisibility(8);
                    } else {
                        // Position 4 shows layoutTwo. For any higher position no branch matches,
                        // so every layout keeps its current visibility.
                        if (state != null && state == 4) {
                            AppUtils.hideSoftKeyboard(this.fragment.requireActivity());
                            TabFormBaseBinding binding = this.fragment.binding;
                            if (binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.layoutFour.setVisibility(8);
                            TabFormBaseBinding binding2 = this.fragment.binding;
                            if (binding2 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding2.layoutOne.setVisibility(8);
                            TabFormBaseBinding binding3 = this.fragment.binding;
                            if (binding3 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding3.layoutFive.setVisibility(8);
                            TabFormBaseBinding binding4 = this.fragment.binding;
                            if (binding4 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding4.layoutThree.setVisibility(8);
                            TabFormBaseBinding binding5 = this.fragment.binding;
                            if (binding5 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding5.layoutTwo.setVisibility(0);
                        }
                    }
                }
            }
        }
    }

    /**
     * Changes only the tab's look; layouts switch only when a new tab is selected.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab holder) {
        int colorToUse;
        // MaterialColors.getColor resolves the attribute from rootView's theme and throws
        // IllegalArgumentException if the theme does not define it.
        colorToUse = MaterialColors.getColor(this.rootView, 2130968654);
        // Same null-tolerant lookups as in onTabSelected.
        MaterialCardView cardView = holder != null && holder.getCustomView() != null ? (MaterialCardView) holder.getCustomView().findViewById(2131362076) : null;
        TextView textView = holder != null && holder.getCustomView() != null ? (AppCompatTextView) holder.getCustomView().findViewById(2131363102) : null;
        AppCompatImageView appCompatImageView = holder != null && holder.getCustomView() != null ? (AppCompatImageView) holder.getCustomView().findViewById(2131362518) : null;
        // A different font resource from the selected state, so the label's typeface changes with
        // selection.
        Typeface font = ResourcesCompat.getFont(this.fragment.requireActivity(), 2131296267);
        if (cardView != null) {
            Drawable bg = cardView.getBackground();
            if (bg != null) {
                // The card background uses a separate theme attribute from the label and icon
                // color.
                bg.setTint(MaterialColors.getColor(this.rootView, 2130968658));
            }
        }
        if (cardView != null) {
            // Restores the 3 pixel outline that onTabSelected removes.
            cardView.setStrokeWidth(3);
        }
        if (textView != null) {
            // Label and icon share the resolved theme color.
            textView.setTextColor(colorToUse);
        }
        if (textView != null) {
            textView.setTypeface(font);
        }
        if (appCompatImageView != null) {
            appCompatImageView.setColorFilter(colorToUse);
        }
    }

    /** A tab tapped again keeps the style it already has. */
    @Override
    public void onTabReselected(TabLayout.Tab holder) {
    }
}
