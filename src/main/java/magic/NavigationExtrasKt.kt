/*
 * Builds ActivityNavigator.Extras, setting activity options only when they are given and always
 * adding flags; the default 0 leaves the flags unchanged.
 */
package magic

import androidx.navigation.ActivityNavigator

/**
 * 创建ActivityNavigator.Extras参数
 *
 * @param activityOptions  启动activity参数
 * @param flags 标志位
 * @return
 */
public inline fun createExtras(
    activityOptions: ActivityNavOptions? = null,
    flags: Int = 0
): ActivityNavigator.Extras {
    val builder = ActivityNavigator.Extras.Builder()
    if (activityOptions != null) builder.setActivityOptions(activityOptions)
    builder.addFlags(flags)
    return builder.build()
}
