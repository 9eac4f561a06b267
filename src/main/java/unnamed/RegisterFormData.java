package unnamed;

import lombok.Data;
import org.jetbrains.annotations.NotNull;

@Data
public final class RegisterFormData {
    @NotNull private final String firstName;
    @NotNull private final String surname;
    @NotNull private final String email;
    @NotNull private final String password;
    @NotNull private final String employeeType;
    @NotNull private final String hairdresserName;
    @NotNull private final String street;
    @NotNull private final String city;
    @NotNull private final String postalCode;
    @NotNull private final String phoneNumber;
    @NotNull private final String country;
    private final boolean keuneHairdresser;

    public RegisterFormData(String firstName, String surname, String email, String password, String employeeType, String hairdresserName, String street, String city, String postalCode, String phoneNumber, String country, boolean keuneHairdresser) {
        this.firstName = firstName;
        this.surname = surname;
        this.email = email;
        this.password = password;
        this.employeeType = employeeType;
        this.hairdresserName = hairdresserName;
        this.street = street;
        this.city = city;
        this.postalCode = postalCode;
        this.phoneNumber = phoneNumber;
        this.country = country;
        this.keuneHairdresser = keuneHairdresser;
    }
}
