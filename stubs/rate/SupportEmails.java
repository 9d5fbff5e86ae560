// Stand-in for PremiumHelper's pair of support addresses (ordinary and VIP).
package rate;

public final class SupportEmails {
    public final String email;
    public final String vipEmail;

    public SupportEmails(String email, String vipEmail) {
        this.email = email;
        this.vipEmail = vipEmail;
    }
}
