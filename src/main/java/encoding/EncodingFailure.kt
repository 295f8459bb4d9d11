package encoding

/** Firebase's encoding failure, under the name R8-merged code catches. */
typealias EncodingFailure = com.google.firebase.encoders.EncodingException
