/*
 * Holds one doctor's profile in a single mutable data class: identity, contact, registration,
 * insurance, bank and credential fields. Every property is nullable and has a default, so an
 * instance can be built with no arguments and filled field by field.
 */
package com.britetor.models

/**
 * As a data class, equality, hashCode, copy and toString cover all listed properties. Date-like
 * fields default to a fixed ISO-8601-style date-time string rather than empty text; numeric fields
 * default to 0 and occupation to false.
 */
data class UpdateDoctorDetailHospital(
    var docId: Int? = 0,
    var title: String? = "",
    var firstName: String? = "",
    var surname: String? = "",
    var address: String? = "",
    var address1: String? = "",
    var city: String? = "",
    var state: String? = "",
    var zipCode: String? = "",
    var phone: String? = "",
    var fax: String? = "",
    var cMobile: String? = "",
    var emailAddress: String? = "",
    var emailAddressCC: String? = "",
    var qualification: String? = "",
    var active: Int? = 0,
    var location: Int? = 0,
    var provider: String? = "",
    var dob: String? = "1753-01-01T00:00:00",
    var abn: String? = "",
    var specialityWA: String? = "",
    var speciality: String? = "",
    var doctypehos: String? = "",
    var ahprn: String? = "",
    var aphrAexpiry: String? = "1753-01-01T00:00:00",
    var occupation: Boolean? = false,
    var cinsurance: String? = "",
    var cpolicyno: String? = "",
    var dinsuto: String? = "1753-01-01T00:00:00",
    var accountName: String? = "",
    var bsbNo: String? = "",
    var accountNo: String? = "",
    var bankName: String? = "",
    var bankAddress: String? = "",
    var credentialsFrom: String? = "1753-01-01T00:00:00",
    var credentialsTo: String? = "1753-01-01T00:00:00",
    var category: String? = "",
    var notes: String? = ""
)
