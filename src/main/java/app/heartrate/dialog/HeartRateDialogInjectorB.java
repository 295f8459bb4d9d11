package app.heartrate.dialog;

/**
 * The fragment's generated component is cast to this to inject a AgeGenderDialog.
 */
public interface HeartRateDialogInjectorB {
    void injectAgeGenderDialog(AgeGenderDialog ageGenderDialog);
}
