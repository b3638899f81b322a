/*
 * Holds one doctor's record as a single mutable value: identity, contact, registration, insurance,
 * banking and billing fields. Every property is nullable and has a default, so a caller can build
 * an instance with no arguments and set only what it needs. Date-like fields default to the fixed
 * timestamp string "1753-01-01T00:00:00" rather than to an empty string. The class has no logic
 * beyond a hand-written toString.
 */
package com.britetor.models

/**
 * As a data class, equals, hashCode, copy and componentN all come from these constructor
 * parameters in this order. Because every parameter is a var, changing a field on an instance that
 * is already stored in a hash-based set or map changes its hash and can make it unfindable.
 */
data class UpdateDoctorDetailClinic(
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
    var notes: String? = "",
    var alliedHelth: String? = "",
    var billFL: Int? = 0,
    var billmethod: String? = "",
    var billtype: Int? = 0,
    var dvaRegistered: Boolean? = false,
    var eclipseAcc: Boolean? = false,
    var fundpayee: String? = "",
    var gapAmt: Double? = 0.0,
    var hospital: Int? = 0,
    var knowngap: Boolean? = false,
    var lspn: Int? = 0,
    var payeeprov: String? = "",
    var servType: String? = "",
    var stdconst: String? = "",
    var vaGSTexempt: Boolean? = false,
    var vrType: String? = ""
) {
    // Replaces the generated toString, so a property added to the constructor will not appear in
    // the output until it is also added to this string.
    override fun toString(): String {
        // String templates print null as "null", so docId = null gives "docId=null", while a
        // default instance gives "docId=0, title=, ...".
        return "UpdateDoctorDetailClinic(docId=$docId, title=$title, firstName=$firstName, surname=$surname," +
                " address=$address, address1=$address1, city=$city, state=$state, zipCode=$zipCode, phone=$phone, " +
                "fax=$fax, cMobile=$cMobile, emailAddress=$emailAddress, emailAddressCC=$emailAddressCC," +
                " qualification=$qualification, active=$active, location=$location, provider=$provider," +
                " dob=$dob, abn=$abn, specialityWA=$specialityWA, speciality=$speciality, doctypehos=$doctypehos," +
                " ahprn=$ahprn, aphrAexpiry=$aphrAexpiry, occupation=$occupation, cinsurance=$cinsurance," +
                " cpolicyno=$cpolicyno, dinsuto=$dinsuto, accountName=$accountName, bsbNo=$bsbNo," +
                " accountNo=$accountNo, bankName=$bankName, bankAddress=$bankAddress," +
                " credentialsFrom=$credentialsFrom, credentialsTo=$credentialsTo, category=$category," +
                " notes=$notes, alliedHelth=$alliedHelth, billFL=$billFL, billmethod=$billmethod," +
                " billtype=$billtype, dvaRegistered=$dvaRegistered, eclipseAcc=$eclipseAcc, fundpayee=$fundpayee," +
                " gapAmt=$gapAmt, hospital=$hospital, knowngap=$knowngap, lspn=$lspn, payeeprov=$payeeprov," +
                " servType=$servType, stdconst=$stdconst, vaGSTexempt=$vaGSTexempt, vrType=$vrType)"
    }
}
