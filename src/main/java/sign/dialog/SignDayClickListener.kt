/*
 * Handles a tap on a day cell in the sign dialog. It swaps the highlighted image from the old day
 * to the tapped day, then asks the view model to load that day's data.
 */
package sign.dialog

import android.view.View
import android.widget.ImageView
import com.obvadex.sign.R
import com.obvadex.sign.ui.SignDialog
import com.obvadex.sign.viewModel.SignViewModel

class SignDayClickListener(val signDialog: SignDialog, val day: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // day is a zero-based index and the dialog's days are one-based, so index 0 maps to day 1.
        val clickDay = day + 1
        // Days after signDialog.day cannot be selected; re-tapping the shown day does nothing.
        if (clickDay > signDialog.day) {
            return
        }
        if (clickDay == signDialog.renderedDay) {
            return;
        }
        // Clamps to index 0 when renderedDay is 0, so the first image is reset instead of indexing
        // -1.
        signDialog.dayImages[if ((signDialog.renderedDay - 1) < 0) 0 else (signDialog.renderedDay - 1)].setImageResource(
            R.drawable.sign_day_image
        )
        signDialog.renderedDay = day + 1;
        signDialog.dayImages[if (day < 0) 0 else day].setImageResource(R.drawable.sign_selected_image)
        signDialog.viewModel?.getSignListData(day + 1)
        signDialog.viewModel?.setDay(signDialog.renderedDay)
    }
}
