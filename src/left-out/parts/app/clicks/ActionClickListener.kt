// first commit, lines 4-4
import android.graphics.Color
// first commit, lines 12-17
import app.dashboard.DashboardHost
import app.dialog.SheetDialog
import app.picker.ColorPicker
import app.search.ClearableInput
import app.search.DocumentItemListener
import app.search.SearchController
// first commit, lines 19-19
import app.steps.StepController
// first commit, lines 58-58
                profileActivity.myPool.acquire()
// first commit, lines 66-133
            4 -> {
                // Kind 4 sets the StepController to step 3; the step is fixed and does not depend
                // on the clicked view.
                val stepController = target as StepController
                stepController.setStep(3)
            }

            5 -> {
                val colorPicker = target as ColorPicker
                // The view's tag must be an Int index into colors; any other tag type makes this
                // cast throw.
                val colorIndex = view.tag as Int
                val colors = colorPicker.colors
                // An index past the end, such as tag 5 with five colors, returns without calling
                // the listener.
                if (colorIndex < colors.size) {
                    val colorStr =
                        if (colorIndex < colors.size) colors[colorIndex] else colorPicker.defaultColor
                    // With no listener set nothing is reported; otherwise the listener gets both
                    // the color string and its parsed int, and Color.parseColor throws for a
                    // string it cannot parse.
                    colorPicker.listener?.onColorSelected(
                        colorStr,
                        Color.parseColor(colorStr)
                    )
                }
            }

            6 -> {
                val clickListener = target as p
                clickListener.a1.isEnabled = clickListener.Y().p != null
                clickListener.Y0.toggle()
                // N0 flips between 1 and 0; any value other than 1, such as 2, becomes 1.
                clickListener.N0 = if (clickListener.N0 == 1) 0 else 1
                clickListener.f0(clickListener.Y0)
                clickListener.c0()
            }

            7 -> {
                val searchBar = target as ClearableInput
                val input = searchBar.input
                // A null input skips both the clear and notifyCleared.
                if (input != null) {
                    input.text?.clear()
                    searchBar.notifyCleared()
                }
            }

            8 -> {
                val searchController =
                    target as SearchController
                searchController.reset()
            }

            9 -> {
                val itemListener = target as DocumentItemListener
                val eye = itemListener.passwordView
                if (eye != null) {
                    // The caret end is read before the transformation method changes and restored
                    // after it, so toggling visibility leaves the caret in place; a value of -1
                    // means no selection and skips the restore.
                    val selectionCursor = eye.selectionEnd
                    if (eye.transformationMethod is PasswordTransformationMethod) {
                        eye.transformationMethod = null
                    } else {
                        eye.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionCursor >= 0) {
                        eye.setSelection(selectionCursor)
                    }
                    itemListener.notifyChanged()
                }
            }

// first commit, lines 136-136
                    target as DashboardHost
