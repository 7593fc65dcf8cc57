package ui.pricing

/** Back was pressed. */
object NavigateBackState : SealedModelBase()

/** Continue was pressed while the pay button is off: the order's message needs attention. */
object PaymentInfoState : SealedModelBase()

/** Continue was pressed with the pay button on: on to the payment info. */
object DepositInfoState : SealedModelBase()
