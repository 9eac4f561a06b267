/*
 * Holds the private profile fields as an immutable value. Lombok's @Data supplies getters and an
 * equals over all five fields, which ProfileEditPresenter uses to tell an edited form from a
 * baseline built from a User.
 */
package unnamed;

import lombok.Data;
import org.jetbrains.annotations.NotNull;

import java.io.File;

@Data
public final class PrivateInfoForm {
    @NotNull private final String function;
    @NotNull private final String salonName;
    @NotNull private final String accountNumber;
    @NotNull private final String password;
    private final File avatarPhoto;

    public PrivateInfoForm(String function, String salonName, String accountNumber, String password, File avatarPhoto) {
        this.function = function;
        this.salonName = salonName;
        this.accountNumber = accountNumber;
        this.password = password;
        this.avatarPhoto = avatarPhoto;
    }

    /**
     * A null account number or password becomes "", so an untouched form equals the baseline; the
     * avatar is always null here.
     */
    public PrivateInfoForm(@NotNull User user) {
        this(user.getFunction(),
                user.getSalonName(),
                user.getAccountNumber() != null ? user.getAccountNumber() : "",
                user.getPassword() != null ? user.getPassword() : "",
                null);
    }
}
