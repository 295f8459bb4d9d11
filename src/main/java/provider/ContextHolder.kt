/*
 * Wraps a Context so it can be passed wherever a ContextProvider is expected.
 */
package provider

import android.content.Context

class ContextHolder(val context: Context) : ContextProvider
