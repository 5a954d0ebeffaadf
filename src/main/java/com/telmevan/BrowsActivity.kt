/*
 * Turns an incoming VIEW intent into a launch of SplashActivity, then finishes itself. onCreate
 * sets the layout and calls getDeepLink. That method splits the link URI on "/" and checks the
 * fifth segment for "item" or "category". When one matches, it passes the last segment as "typeID"
 * along with a notification type constant.
 */
package com.telmevan

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telmevan.util.Constants
import java.util.Locale

class BrowsActivity : AppCompatActivity() {
    var data: Uri? = null
    var action: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_brows)
        initializeViews()
    }

    fun initializeViews() {
        getDeepLink()
    }

    internal fun getDeepLink() {
        action = intent.action
        // When the action is null or is not ACTION_VIEW, nothing is launched and this activity
        // stays open showing its own layout.
        if (action != null) {
            if (action== Intent.ACTION_VIEW) {
                data = intent.data
                val str = data.toString().trimEnd('/')
                val subStr = str.split(Regex("/"))
                // The labelled run lets a matching branch return early, so it skips the plain
                // fallback Intent. Control then still reaches startActivity below.
                run deepLink@{
                    if (subStr.size > 6) {
                        // Lowercasing before the comparison makes "Item" or "ITEM" match as well.
                        if (subStr[4].lowercase(Locale.ENGLISH).compareTo("item") == 0) {
                            // The id is always the last part, whatever the path depth. A trailing
                            // slash was trimmed above.
                            val productId = subStr[subStr.size-1]
                            //go to Splash
                            intent = Intent(this@BrowsActivity, SplashActivity::class.java)
                            intent.putExtra("notificationType", Constants().PUSH_NOTIFICATION_TYPE_AD_PRODUCT)
                            intent.putExtra("typeID", productId)
                            intent.putExtra("from", "DeepLink")
                            return@deepLink
                        }
                    }

                    // The length check is repeated because this branch is only reached when the
                    // item branch did not return.
                    if (subStr.size > 6) {
                        if (subStr[4].lowercase(Locale.ENGLISH).compareTo("category") == 0) {
                            val parentCategoryID = subStr[subStr.size-1]
                            //go to Splash
                            intent = Intent(this@BrowsActivity, SplashActivity::class.java)
                            intent.putExtra("notificationType", Constants().PUSH_NOTIFICATION_TYPE_AD_CATEGORY)
                            intent.putExtra("typeID", parentCategoryID)
                            intent.putExtra("from", "DeepLink")
                            return@deepLink
                        }
                    }

                    //go to Splash
                    intent = Intent(this@BrowsActivity, SplashActivity::class.java)
                }
                // This is the activity's own intent property, reassigned above in every path. It
                // now targets SplashActivity, with extras only when a segment matched.
                this.startActivity(intent)
                this.overridePendingTransition(
                    R.anim.slide_from_right_to_left,
                    R.anim.slide_in_left
                )
                // Finishing right after the launch removes this activity from the back stack.
                this.finish()
            }
        }
    }

}
