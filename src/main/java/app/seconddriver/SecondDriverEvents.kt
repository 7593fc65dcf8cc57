package app.seconddriver

/** Back was pressed: the form closes without a result. */
internal object DismissAction : DataEvent()

/** Remove was pressed: the removal sheet opens. */
internal object NavigateToRemoveEvent : DataEvent()

/** The second driver's form, as its layout knows it. */
interface SecondDriverCallbacks
