package co.taltevio.keunetrendslation.ui.views;

import static co.taltevio.keunetrendslation.AppTestSupport.store;
import static co.taltevio.keunetrendslation.ui.profile.ProfileTestSupport.signIn;
import static co.taltevio.keunetrendslation.ui.profile.ProfileTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AlertDialog;
import android.widget.ListView;

import co.taltevio.keunetrendslation.AppTestSupport;
import co.taltevio.keunetrendslation.R;
import co.taltevio.keunetrendslation.ui.profile.ProfileTestSupport;
import co.taltevio.keunetrendslation.ui.profile.edit.EditProfileActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The country dropdown of the profile editor: a tap lists the stored countries under the hint; a pick fills the field. */
@RunWith(RobolectricTestRunner.class)
public class ClickToSelectEditTextTest {
  @BeforeClass
  public static void backend() {
    AppTestSupport.SERVER.url();
  }

  @Test
  public void aTapListsTheItemsUnderTheHintAndAPickFillsTheField() {
    signIn();
    EditProfileActivity edit = ProfileTestSupport.openEditor();
    ClickToSelectEditText<?> country = edit.findViewById(R.id.countryDropdown);
    assertFalse(country.isFocusable());

    country.performClick();

    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals(edit.getString(R.string.profile_edit_country), text(dialog.getWindow().getDecorView(), R.id.alertTitle));
    ListView list = dialog.getListView();
    List<String> labels = new ArrayList<>();
    for (int i = 0; i < list.getAdapter().getCount(); i++) {
      labels.add(list.getAdapter().getItem(i).toString());
    }
    assertEquals(store().getCountries(), labels);
    list.performItemClick(null, labels.indexOf("Germany"), 0);
    assertEquals("Germany", country.getText().toString());
    assertTrue(edit.findViewById(R.id.savePublicInfoButton).isEnabled());
  }
}
