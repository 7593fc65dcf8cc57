package equipmentadd

import app.rentable.FormHandler

/** The rentable-equipment add/edit screen, as its binding's handler. */
interface RentableEquipmentAddContract : FormHandler
