/*
 * Clickable span for the privacy policy text in PersonGuideDialog. A tap opens the web activity
 * route with the policy page and title, and drawing styles the link bold in the theme text color.
 */
package app.main.privacy.span;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.dn.drouter.ARouteHelper;
import com.obvadex.main.R;
import com.obvadex.main.dialog.PersonGuideDialog;

public class PrivacyPolicySpan extends ClickableSpan {
    public final PersonGuideDialog dialog;

    public PrivacyPolicySpan(PersonGuideDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(@NonNull View widget) {
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://web.example/#/privacy");
        bundle.putString("title", "隐私政策");
        ARouteHelper.routeSkip("/web/webActivity", bundle);
        // Making the highlight color transparent stops the TextView from tinting the tapped span.
        PersonGuideDialog.getBinding(dialog).tvDeal.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(dialog.getResources().getColor(R.color.common_them_text1));
        ds.setFakeBoldText(true);
        // Turns off the underline that ClickableSpan draws by default.
        ds.setUnderlineText(false);
    }
}
