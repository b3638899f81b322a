package app.databinding

/*
 * The names under which SpinnerItemSelectedListener reads four screens' bindings, after the
 * screens' layouts: each stands for the binding class that holds the layout's views.
 */

typealias ActivityAppointmentDetailBinding = app.binding.FormBaseBinding

typealias ActivityBillingInformationBinding = app.binding.ActivityBillingBinding

typealias ActivityIxdeTecDetailsBinding = app.binding.IxdeTecDetailsBinding

typealias FragmentPatientDetailBinding = app.binding.TabFormBaseBinding
