package app.ixdetec

/**
 * ReferringDoctorsActivity's doctor-type dropdown reply handler (mode 1) under the name
 * ReferringDoctorsClickListener uses; see IxdeTecActionCallback (same arguments: activity, mode).
 */
typealias ActivityCallback = IxdeTecActionCallback
