package equipmentlist

import app.core2.HeaderHandler

/** The rentable-equipment list screen, as its binding's handler. */
interface SearchAttributes : HeaderHandler
