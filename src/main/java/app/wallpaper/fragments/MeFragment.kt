/*
 * Builds and refreshes a profile-style screen. onCreateView inflates fragment_me, requires every
 * listed child view to exist, and wraps the kept ones in a FragmentMeBinding stored in binding.
 * onViewCreated attaches a click listener to each of the eight buttons through that binding, so
 * binding must already be set. Each onResume recomputes three things: the number of entries in the
 * app's folder under public Pictures, the favorites count from PlaylistPrefs, and the
 * premium-dependent button visibility, support label and bottom margin.
 */
package app.wallpaper.fragments

import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.click.ActionClickListener
import app.click.EditPreviewClickListener
import app.click.PlaylistActionClickListener
import app.click.ActionClickListener2 as SecondaryActionClickListener
import app.click.ToolbarClickListener
import app.click.WallpaperToggleListener
import app.wallpaper.PlaylistPrefs
import com.welnotix.wallpaper.forandroid.R
import com.welnotix.wallpaper.forandroid.model.Wallpaper
import databinding.FragmentMeBinding
import java.io.File
import premium.PremiumStatus
import views.ViewFinder
import app.click.RateAppClickListener
import app.click.SupportClickListener

class MeFragment : Fragment() {

    /**
     * Assigned only in onCreateView; as a lateinit property, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMeBinding

    /**
     * Last favorites list copied from PlaylistPrefs. It starts empty and is compared with a fresh
     * read in onResume to decide whether the favorites count needs updating.
     */
    var wallpapers: List<Wallpaper> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    /**
     * Inflates with attachToRoot false because the fragment host attaches the returned root
     * itself. Every lookup below throws NullPointerException naming the resource ID when the view
     * is absent, so a layout missing any of these IDs fails here rather than at first use.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val inflate = inflater.inflate(R.layout.fragment_me, container, false)
        // A null result reaches the elvis throw. A view of another type fails earlier with
        // ClassCastException, because "as ConstraintLayout?" is a nullable cast, not a safe "as?"
        // cast.
        val btnCustomerSupport: ConstraintLayout =
            ViewFinder.findChildViewById(R.id.btn_customer_support, inflate) as ConstraintLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        inflate.resources.getResourceName(
                            R.id.btn_customer_support
                        )
                    )
                )

        val btnMyFavorites: ConstraintLayout =
            ViewFinder.findChildViewById(R.id.btn_my_favorites, inflate) as ConstraintLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        inflate.resources.getResourceName(
                            R.id.btn_my_favorites
                        )
                    )
                )

        val btnMyWallpaper: ConstraintLayout =
            ViewFinder.findChildViewById(R.id.btn_my_wallpaper, inflate) as ConstraintLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        inflate.resources.getResourceName(
                            R.id.btn_my_wallpaper
                        )
                    )
                )

        val btnPrivacy: ConstraintLayout =
            ViewFinder.findChildViewById(R.id.btn_privacy, inflate) as ConstraintLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        inflate.resources.getResourceName(
                            R.id.btn_privacy
                        )
                    )
                )

        val btnRateApp: ConstraintLayout =
            ViewFinder.findChildViewById(R.id.btn_rate_app, inflate) as ConstraintLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        inflate.resources.getResourceName(
                            R.id.btn_rate_app
                        )
                    )
                )

        val btnRemoveAds: ConstraintLayout =
            ViewFinder.findChildViewById(R.id.btn_remove_ads, inflate) as ConstraintLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        inflate.resources.getResourceName(
                            R.id.btn_remove_ads
                        )
                    )
                )

        // These ImageView lookups throw if the view is missing; their result is neither stored nor
        // passed to the binding.
        ViewFinder.findChildViewById(R.id.btn_see_my_favorites, inflate) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    inflate.resources.getResourceName(
                        R.id.btn_see_my_favorites
                    )
                )
            )

        ViewFinder.findChildViewById(R.id.btn_see_my_wallpaper, inflate) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    inflate.resources.getResourceName(
                        R.id.btn_see_my_wallpaper
                    )
                )
            )

        ViewFinder.findChildViewById(R.id.btn_see_privacy, inflate) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    inflate.resources.getResourceName(
                        R.id.btn_see_privacy
                    )
                )
            )

        ViewFinder.findChildViewById(R.id.btn_see_rate_app, inflate) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    inflate.resources.getResourceName(
                        R.id.btn_see_rate_app
                    )
                )
            )

        ViewFinder.findChildViewById(R.id.btn_see_share, inflate) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    inflate.resources.getResourceName(
                        R.id.btn_see_share
                    )
                )
            )

        ViewFinder.findChildViewById(R.id.btn_see_terms, inflate) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    inflate.resources.getResourceName(
                        R.id.btn_see_terms
                    )
                )
            )

        val btnShare: ConstraintLayout = ViewFinder.findChildViewById(R.id.btn_share, inflate) as ConstraintLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(inflate.resources.getResourceName(R.id.btn_share))
            )

        val btnTerms: ConstraintLayout = ViewFinder.findChildViewById(R.id.btn_terms, inflate) as ConstraintLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    inflate.resources.getResourceName(
                        R.id.btn_terms
                    )
                )
            )

        ViewFinder.findChildViewById(R.id.img_customer_support, inflate) as ImageView? ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                inflate.resources.getResourceName(
                    R.id.img_customer_support
                )
            )
        )

        ViewFinder.findChildViewById(R.id.img_favorites, inflate) as ImageView? ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                inflate.resources.getResourceName(
                    R.id.img_favorites
                )
            )
        )

        ViewFinder.findChildViewById(R.id.img_privacy, inflate) as ImageView? ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                inflate.resources.getResourceName(
                    R.id.img_privacy
                )
            )
        )

        ViewFinder.findChildViewById(R.id.img_rate_app, inflate) as ImageView? ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                inflate.resources.getResourceName(
                    R.id.img_rate_app
                )
            )
        )

        ViewFinder.findChildViewById(R.id.img_remove_ads, inflate) as ImageView? ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                inflate.resources.getResourceName(
                    R.id.img_remove_ads
                )
            )
        )

        ViewFinder.findChildViewById(R.id.img_share, inflate) as ImageView? ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                inflate.resources.getResourceName(
                    R.id.img_share
                )
            )
        )

        ViewFinder.findChildViewById(R.id.img_terms, inflate) as ImageView? ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                inflate.resources.getResourceName(
                    R.id.img_terms
                )
            )
        )

        ViewFinder.findChildViewById(R.id.img_wallpaper, inflate) as ImageView? ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                inflate.resources.getResourceName(
                    R.id.img_wallpaper
                )
            )
        )

        // The TextViews are kept because onResume writes the counts and the support label into
        // them.
        val tvCustomerSupport: TextView =
            ViewFinder.findChildViewById(R.id.tv_customer_support, inflate) as TextView? ?: throw NullPointerException(
                "Missing required view with ID: ".plus(inflate.resources.getResourceName(R.id.tv_customer_support))
            )

        val tvMyFavorites: TextView = ViewFinder.findChildViewById(R.id.tv_my_favorites, inflate) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    inflate.resources.getResourceName(
                        R.id.tv_my_favorites
                    )
                )
            )

        val tvMyWallpaper: TextView =
            ViewFinder.findChildViewById(R.id.tv_my_wallpaper, inflate) as TextView? ?: throw NullPointerException(
                "Missing required view with ID: ".plus(inflate.resources.getResourceName(R.id.tv_my_wallpaper))
            )

        // The arguments are positional, so their order must match FragmentMeBinding's constructor
        // parameters. The cast requires the layout root to be a ScrollView, or it throws
        // ClassCastException.
        val binding = FragmentMeBinding(
            inflate as ScrollView,
            btnCustomerSupport,
            btnMyFavorites,
            btnMyWallpaper,
            btnPrivacy,
            btnRateApp,
            btnRemoveAds,
            btnShare,
            btnTerms,
            tvCustomerSupport,
            tvMyFavorites,
            tvMyWallpaper
        )
        // The local binding shadows the field, hence "this"; the field is what onViewCreated and
        // onResume read.
        this.binding = binding
        return binding.root
    }

    /**
     * Runs on every return to the screen, so the counts and the premium layout are recomputed each
     * time rather than once.
     */
    override fun onResume() {
        super.onResume()
        val requireContext = requireContext()
        // From API 33 storage reads use the media-specific READ_MEDIA_IMAGES permission; older
        // versions check READ_EXTERNAL_STORAGE instead.
        val checkSelfPermission = if (Build.VERSION.SDK_INT >= 33) {
            ContextCompat.checkSelfPermission(requireContext, "android.permission.READ_MEDIA_IMAGES")
        } else {
            ContextCompat.checkSelfPermission(requireContext, "android.permission.READ_EXTERNAL_STORAGE")
        }
        // 0 is PackageManager.PERMISSION_GRANTED. Without the permission the wallpaper count shows
        // 0 and storage is not touched.
        if (checkSelfPermission == 0) {
            val appName = getString(R.string.app_name)
            var str = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()
            // With a non-empty app_name the counted folder is Pictures/<app_name>; with an empty
            // one the count is taken over Pictures itself.
            if (appName.length > 0) {
                str = str + File.separator + appName
            }
            val filePath = File(str)

            // Creates the folder on first visit so the directory check can pass. If creation
            // fails, isDirectory is false and the count text keeps its previous value.
            if (!filePath.exists()) {
                filePath.mkdirs()
            }
            if (filePath.isDirectory) {
                // listFiles counts every entry, files and subfolders alike. It returns null on an
                // I/O error, in which case 0 is shown and the error is logged.
                val listFile = filePath.listFiles()
                if (listFile != null) {
                    binding.tvMyWallpaper.text = listFile.size.toString()
                } else {
                    binding.tvMyWallpaper.text = "0"
                    Log.e("MeFragment", "listFile is null.")
                }
            }
        } else {
            binding.tvMyWallpaper.text = "0"
        }

        // List equality compares elements, so the count is refreshed only when the stored
        // favorites differ from the cached list, and only when a network connection is active.
        // Example: with the cache empty and no favorites saved, the lists are equal and the label
        // keeps its layout text.
        if (wallpapers != PlaylistPrefs.getFavorites(requireContext())) {
            // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
            val connectivityManager = requireContext().getSystemService("connectivity") as ConnectivityManager
            if (connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isConnected) {
                // The result is cached in wallpapers so that the next onResume skips the update
                // when nothing has changed.
                val favoritesList = PlaylistPrefs.getFavorites(requireContext())
                this.wallpapers = favoritesList
                binding.tvMyFavorites.text = favoritesList.size.toString()
            }
        }
        // GONE also removes the remove-ads button's layout space, not just its drawing.
        binding.btnRemoveAds.visibility = if (PremiumStatus.isPremium()) View.GONE else View.VISIBLE
        // Premium users see the ph_feature_4 string in place of the customer support label.
        binding.tvCustomerSupport.text =
            getString(if (PremiumStatus.isPremium()) R.string.ph_feature_4 else R.string.customer_support)
        // Bottom margin in dp converted to pixels
        if (PremiumStatus.isPremium()) {
            // Adding 0.5 before truncating to Int rounds to the nearest pixel: at density 2.0, 110
            // dp gives 220.5, stored as 220.
            val layoutParams =
                binding.btnTerms.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomMargin =
                (requireContext().resources.displayMetrics.density * 110.0f + 0.5f).toInt()
        } else {
            // Non-premium users get a margin 50 dp larger: at density 3.0, 160 dp gives 480.5,
            // stored as 480.
            val layoutParams2 =
                binding.btnTerms.layoutParams as ConstraintLayout.LayoutParams
            layoutParams2.bottomMargin =
                (requireContext().resources.displayMetrics.density * 160.0f + 0.5f).toInt()
        }
    }

    /**
     * Runs after onCreateView, so binding is already set. Each button gets its own listener object
     * holding this fragment, and the integer given to some constructors is passed on as it is.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnMyWallpaper.setOnClickListener(WallpaperToggleListener(this, 3))
        binding.btnMyFavorites.setOnClickListener(PlaylistActionClickListener(this, 2))
        binding.btnRemoveAds.setOnClickListener(ToolbarClickListener(this, 2))
        binding.btnCustomerSupport.setOnClickListener(SupportClickListener(this))
        binding.btnRateApp.setOnClickListener(RateAppClickListener(this))
        binding.btnShare.setOnClickListener(EditPreviewClickListener(this, 4))
        binding.btnPrivacy.setOnClickListener(ActionClickListener(this, 4))
        binding.btnTerms.setOnClickListener(SecondaryActionClickListener(this, 3))
    }


    companion object {
        const val INITIAL_VALUE: Int = 0
    }
}
