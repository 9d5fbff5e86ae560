// Stand-in for PremiumHelper's rate-dialog colours (resource ids); the stand-in dialog is a plain AlertDialog.
package rate;

public final class RateDialogColors {
    public RateDialogColors(int mainColor, Integer c1, Integer c2, Integer c3, Integer c4, Integer c5) {
    }
}
