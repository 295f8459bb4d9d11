/*
 * Shared data-free AppModel singleton that stands for no blood sugar item.
 */
package app.bloodsugar3

import app.bloodpressure.model.AppModel

object NoneBloodSugarItem : AppModel
