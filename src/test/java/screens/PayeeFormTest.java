/*
 * Checks the account edit dialog's validation as the user types: one field with a
 * regular-expression pattern, one with an empty pattern, and the confirm button's enabled state
 * after each edit. After a valid entry the test clicks confirm and reads the collected request
 * JSON.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ixtefen.aa.ui.view.ItemEditUserView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.model2.Document;
import welnovio.AccountEditDialog;

@RunWith(RobolectricTestRunner.class)
public class PayeeFormTest extends ScreensTestBase {

    /**
     * The key goes into both summary and title, the pattern into cover URL and the error text into
     * ISBN; for example field("account", "[0-9]{6}") gives error text "bad account".
     */
    private static Document field(String key, String pattern) {
        Document field = new Document();
        field.setSummary(key);
        field.setTitle(key);
        field.setCoverUrl(pattern);
        field.setIsbn("bad " + key);
        return field;
    }

    @Test
    public void confirmWaitsForEveryFieldAndRejectsAValueOffItsPattern() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // An array so the lambda can set it; it turns true only when the dialog calls the save
        // callback.
        boolean[] saved = {false};
        AccountEditDialog dialog = new AccountEditDialog(activity,
                Arrays.asList(field("account", "[0-9]{6}"), field("name", "")), "wallet", () -> {
                    saved[0] = true;
                    return kotlin.Unit.INSTANCE;
                });
        dialog.show();
        ItemEditUserView account = (ItemEditUserView) dialog.binding.accountForm.getChildAt(0);
        ItemEditUserView name = (ItemEditUserView) dialog.binding.accountForm.getChildAt(1);
        assertFalse(dialog.binding.confirmButton.isEnabled());

        // "12ab" fails [0-9]{6}, so even with the name filled the button stays off and the error
        // text shows.
        account.getBinding().inputEdit.setText("12ab");
        name.getBinding().inputEdit.setText("Ann");
        assertFalse(dialog.binding.confirmButton.isEnabled());
        assertEquals(View.VISIBLE, account.getBinding().subtitleText.getVisibility());
        assertEquals("bad account", account.getBinding().subtitleText.getText().toString());

        // Six digits match the pattern, and with the name already filled every field is valid.
        account.getBinding().inputEdit.setText("123456");
        assertTrue(dialog.binding.confirmButton.isEnabled());

        name.getBinding().inputEdit.setText("");
        assertFalse("an emptied field takes the confirm away again", dialog.binding.confirmButton.isEnabled());

        name.getBinding().inputEdit.setText("Ann");
        dialog.binding.confirmButton.performClick();
        assertTrue(saved[0]);
        // The request JSON maps each field's key to its typed text.
        assertEquals("123456", dialog.binding.accountForm.getRequestJson().optString("account"));
        assertEquals("Ann", dialog.binding.accountForm.getRequestJson().optString("name"));
    }
}
