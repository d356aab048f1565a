/*
 * Serializable name and description pair, encoded under a fixed serial name.
 */
package entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valmetia.imemodule.entity.PrivacyPolicy")
class PrivacyPolicy(val name: String, val description: String)
