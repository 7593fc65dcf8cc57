package splash

import app.base4.ViewModelState

/**
 * The state of the splash screen (binding variable 55). It holds nothing: the splash only decides
 * where the app goes next.
 */
class ListState : ViewModelState
