package vehicledetail

/**
 * The car detail screen as its layout sees it (the layout's handler variable).
 */
interface VehicleDetailScreen
