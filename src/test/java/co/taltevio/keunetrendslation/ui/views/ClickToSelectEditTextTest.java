/*
 * Signs a user in, opens the profile editor and works its country dropdown through the shared pick
 * helper, which taps the field, chooses an entry from the dialog and returns the labels shown. The
 * checks tie the dialog title to the country hint string, the listed labels to the stored
 * countries, and the pick to both the field text and the enabled save button.
 */
package co.taltevio.keunetrendslation.ui.views;

import static co.taltevio.keunetrendslation.AppTestSupport.store;
import static co.taltevio.keunetrendslation.AppTestSupport.text;
import static co.taltevio.keunetrendslation.ui.login.AccountTestSupport.pick;
import static co.taltevio.keunetrendslation.ui.profile.ProfileTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import co.taltevio.keunetrendslation.BackendTest;
import co.taltevio.keunetrendslation.R;
import co.taltevio.keunetrendslation.ui.profile.ProfileTestSupport;
import co.taltevio.keunetrendslation.ui.profile.edit.EditProfileActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The country dropdown of the profile editor: a tap lists the stored countries under the hint; a pick fills the field. */
@RunWith(RobolectricTestRunner.class)
public class ClickToSelectEditTextTest extends BackendTest {
  @Test
  public void aTapListsTheItemsUnderTheHintAndAPickFillsTheField() {
    signIn();
    EditProfileActivity edit = ProfileTestSupport.openEditor();
    ClickToSelectEditText<?> country = edit.findViewById(R.id.countryDropdown);
    // The field is not focusable, so it takes no typed input, and the tap is the only way to set
    // it.
    assertFalse(country.isFocusable());

    List<String> labels = pick(edit, R.id.countryDropdown, "Germany");

    assertEquals(edit.getString(R.string.profile_edit_country),
        text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.alertTitle));
    assertEquals(store().getCountries(), labels);
    assertEquals("Germany", country.getText().toString());
    // A picked value counts as a change, which enables saving the public info.
    assertTrue(edit.findViewById(R.id.savePublicInfoButton).isEnabled());
  }
}
