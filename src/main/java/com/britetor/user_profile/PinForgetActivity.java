/*
 * Screen with four PIN entry fields under a header holding a title, a back icon and a visible save
 * icon, plus an underlined forgot-PIN link. onCreate inflates the data-bound layout and finds the
 * header icons from the window's root view. It then attaches click listeners of kinds 0, 1 and 2
 * and text watchers of kinds 0, 1 and 2. clearFields empties the fields and needs onCreate to have
 * run first. Each read of binding or an icon field is null-checked and throws
 * UninitializedPropertyAccessException named after that field.
 */
package com.britetor.user_profile;

import app.binding.PinEntryBindingBase;
import app.profile.PinFieldWatcher;
import app.profile.PinForgetClickListener;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * All setup happens in onCreate; apart from two constants, the only state is the binding and the
 * two icon references.
 */
public final class PinForgetActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE = 0;
    /** The same marker under the name the click listener reads. */
    public static final int defaultCode = 0;

    /**
     * Set once in onCreate from the data-binding call; any read while it is still null throws
     * UninitializedPropertyAccessException naming binding.
     */
    public PinEntryBindingBase binding;
    /**
     * Both icon fields are looked up in onCreate from the header's root view and stay null until
     * then; onCreate throws if no view carries the id.
     */
    public ImageView imgBack;
    public ImageView imgSaveEdit;

    // Clears all four PIN entry fields.
    public final void clearFields() {
        // Throws UninitializedPropertyAccessException if called before onCreate sets binding, and
        // then no field is cleared; the throw null lines are never reached because the Kotlin
        // helper always throws.
        PinEntryBindingBase pinEntryBindingBase = this.binding;
        if (pinEntryBindingBase != null) {
            pinEntryBindingBase.pinOne.setText("");
            PinEntryBindingBase pinEntryBindingBase2 = this.binding;
            if (pinEntryBindingBase2 != null) {
                pinEntryBindingBase2.pinTwo.setText("");
                PinEntryBindingBase pinEntryBindingBase3 = this.binding;
                if (pinEntryBindingBase3 != null) {
                    pinEntryBindingBase3.pinThree.setText("");
                    PinEntryBindingBase pinEntryBindingBase4 = this.binding;
                    if (pinEntryBindingBase4 != null) {
                        pinEntryBindingBase4.pinFour.setText("");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setContentView both installs the layout and returns its binding, cast to
        // PinEntryBindingBase; a null result lands in the outermost else and throws.
        PinEntryBindingBase inflate = (PinEntryBindingBase) DataBindingUtil.setContentView(this, 2131558460);
        this.binding = inflate;
        if (inflate != null) {
            // The title lookup goes through header, while the icons below come from the root view.
            TextView txtTitle = (TextView) com.google.android.material.datepicker.i.l(inflate.header, 2131362937, "findViewById(...)");
            PinEntryBindingBase pinEntryBindingBase = this.binding;
            if (pinEntryBindingBase != null) {
                // getRootView climbs to the top of the window's hierarchy, so the icons are found
                // anywhere on the screen, not only inside header.
                View rootView = pinEntryBindingBase.header.getRootView();
                imgBack = (ImageView) rootView.findViewById(2131362515);
                PinEntryBindingBase pinEntryBindingBase2 = this.binding;
                if (pinEntryBindingBase2 != null) {
                    View rootView2 = pinEntryBindingBase2.header.getRootView();
                    imgSaveEdit = (ImageView) rootView2.findViewById(2131362520);
                    ImageView imageView = imgSaveEdit;
                    // A missing save icon throws the imgSaveEdit exception here, before the title
                    // or any listener is set.
                    if (imageView != null) {
                        // 0 is View.VISIBLE, which shows the save icon.
                        imageView.setVisibility(0);
                        // The title is set only after both icon lookups have succeeded.
                        txtTitle.setText(getString(2131951982));
                        ImageView imageView2 = imgSaveEdit;
                        if (imageView2 != null) {
                            imageView2.setImageResource(2131755058);
                            ImageView imageView3 = imgBack;
                            // A missing back icon throws here, after the title text and save icon
                            // visibility have already been set.
                            if (imageView3 != null) {
                                imageView3.setImageResource(2131755014);
                                ImageView imageView4 = imgBack;
                                if (imageView4 != null) {
                                    com.google.android.material.datepicker.i.x(imageView4);
                                    ImageView imageView5 = imgSaveEdit;
                                    if (imageView5 != null) {
                                        com.google.android.material.datepicker.i.x(imageView5);
                                        PinEntryBindingBase pinEntryBindingBase3 = this.binding;
                                        if (pinEntryBindingBase3 != null) {
                                            // 8 is Paint.UNDERLINE_TEXT_FLAG; OR-ing it keeps any
                                            // paint flags the link already has.
                                            TextView textView = pinEntryBindingBase3.forgotPinLink;
                                            // Underline the "forgot PIN" link text.
                                            pinEntryBindingBase3.forgotPinLink.setPaintFlags(textView.getPaintFlags() | 8);
                                            ImageView imageView6 = imgBack;
                                            if (imageView6 != null) {
                                                // Kind 0 of PinForgetClickListener goes on the back
                                                // icon, kind 1 on the save icon and kind 2 on the
                                                // forgot-PIN link; the listener class decides what
                                                // each kind does.
                                                imageView6.setOnClickListener(new PinForgetClickListener(this, 0));
                                                PinEntryBindingBase pinEntryBindingBase4 = this.binding;
                                                if (pinEntryBindingBase4 != null) {
                                                    // Watchers go on the second, third and fourth fields
                                                    // with kinds 0, 1 and 2; the first field gets none
                                                    // here.
                                                    pinEntryBindingBase4.pinTwo.addTextChangedListener(new PinFieldWatcher(this, 0));
                                                    PinEntryBindingBase pinEntryBindingBase5 = this.binding;
                                                    if (pinEntryBindingBase5 != null) {
                                                        pinEntryBindingBase5.pinThree.addTextChangedListener(new PinFieldWatcher(this, 1));
                                                        PinEntryBindingBase pinEntryBindingBase6 = this.binding;
                                                        if (pinEntryBindingBase6 != null) {
                                                            pinEntryBindingBase6.pinFour.addTextChangedListener(new PinFieldWatcher(this, 2));
                                                            ImageView imageView7 = imgSaveEdit;
                                                            if (imageView7 != null) {
                                                                imageView7.setOnClickListener(new PinForgetClickListener(this, 1));
                                                                PinEntryBindingBase pinEntryBindingBase7 = this.binding;
                                                                if (pinEntryBindingBase7 != null) {
                                                                    pinEntryBindingBase7.forgotPinLink.setOnClickListener(new PinForgetClickListener(this, 2));
                                                                    // Normal exit; every branch below throws.
                                                                    return;
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("imgBack");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("imgBack");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("imgBack");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // Reached only when the binding call returned null, before anything on screen has been
            // set up.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
