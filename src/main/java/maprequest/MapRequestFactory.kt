/*
 * Builds paged Apollo GraphQL product queries, wrapping each non-null filter list in
 * Optional.Present and leaving null ones out of the constructor call. createFullRequest yields a
 * location-bound NearbyProductsQuery, createPartialRequest a location-free AllProductsQuery, and
 * createBasicRequest a DiseaseProductsQuery narrowed by external ids. The when branches cover
 * every subset of non-null filters, from most to fewest, so the first match passes exactly the
 * lists that are present. Offset and limit are sent in every query.
 */
package maprequest

import app.catalog.AllProductsQuery
import app.catalog.DiseaseProductsQuery
import app.catalog.NearbyProductsQuery
import com.apollographql.apollo3.api.Optional

class MapRequestFactory {

	/**
	 * Offset, limit and latLng are always present; an empty list is non-null, so it is sent as a
	 * present filter, unlike null, which omits it.
	 */
	fun createFullRequest(
		offset: Int,
		limit: Int,
		latLng: String,
		brandIds: List<String>?,
		categoryIds: List<String>?,
		cropIds: List<String>?
	): NearbyProductsQuery {
		// Example: brandIds=[b1], categoryIds=null, cropIds=[c1] fails the triple and
		// brand-and-category checks and lands on the brand-and-crop branch.
		return when {
			brandIds != null && categoryIds != null && cropIds != null -> {
				NearbyProductsQuery(
					offset = Optional.Present(offset),
					limit = Optional.Present(limit),
					latLng = Optional.Present(latLng),
					brandIds = Optional.Present(brandIds),
					categoryIds = Optional.Present(categoryIds),
					cropIds = Optional.Present(cropIds)
				)
			}

			// Reached only when cropIds is null, since the triple case is checked first.
			brandIds != null && categoryIds != null -> {
				NearbyProductsQuery(
					offset = Optional.Present(offset),
					limit = Optional.Present(limit),
					latLng = Optional.Present(latLng),
					brandIds = Optional.Present(brandIds),
					categoryIds = Optional.Present(categoryIds)
				)
			}

			brandIds != null && cropIds != null -> {
				NearbyProductsQuery(
					offset = Optional.Present(offset),
					limit = Optional.Present(limit),
					latLng = Optional.Present(latLng),
					brandIds = Optional.Present(brandIds),
					cropIds = Optional.Present(cropIds)
				)
			}

			categoryIds != null && cropIds != null -> {
				NearbyProductsQuery(
					offset = Optional.Present(offset),
					limit = Optional.Present(limit),
					latLng = Optional.Present(latLng),
					categoryIds = Optional.Present(categoryIds),
					cropIds = Optional.Present(cropIds)
				)
			}

			// Single-filter branches must stay below the pairs; placed above them, they would
			// match first and drop the other present lists.
			brandIds != null -> {
				NearbyProductsQuery(
					offset = Optional.Present(offset),
					limit = Optional.Present(limit),
					latLng = Optional.Present(latLng),
					brandIds = Optional.Present(brandIds)
				)
			}

			categoryIds != null -> {
				NearbyProductsQuery(
					offset = Optional.Present(offset),
					limit = Optional.Present(limit),
					latLng = Optional.Present(latLng),
					categoryIds = Optional.Present(categoryIds)
				)
			}

			cropIds != null -> {
				NearbyProductsQuery(
					offset = Optional.Present(offset),
					limit = Optional.Present(limit),
					latLng = Optional.Present(latLng),
					cropIds = Optional.Present(cropIds)
				)
			}

			else -> {
				// All three lists are null, so only paging and location are sent.
				NearbyProductsQuery(
					offset = Optional.Present(offset),
					limit = Optional.Present(limit),
					latLng = Optional.Present(latLng)
				)
			}
		}
	}

	/**
	 * Same branch order as createFullRequest, but with no location.
	 */
	fun createPartialRequest(
		offset: Int,
		limit: Int,
		brandIds: List<String>?,
		categoryIds: List<String>?,
		cropIds: List<String>?
	): AllProductsQuery {
		return when {
			brandIds != null && categoryIds != null && cropIds != null -> {
				AllProductsQuery(
					offset = Optional.Present(offset),
					limit = Optional.Present(limit),
					brandIds = Optional.Present(brandIds),
					categoryIds = Optional.Present(categoryIds),
					cropIds = Optional.Present(cropIds)
				)
			}

			brandIds != null && categoryIds != null -> {
				AllProductsQuery(
					offset = Optional.Present(offset),
					limit = Optional.Present(limit),
					brandIds = Optional.Present(brandIds),
					categoryIds = Optional.Present(categoryIds)
				)
			}

			brandIds != null && cropIds != null -> {
				AllProductsQuery(
					offset = Optional.Present(offset),
					limit = Optional.Present(limit),
					brandIds = Optional.Present(brandIds),
					cropIds = Optional.Present(cropIds)
				)
			}

			categoryIds != null && cropIds != null -> {
				AllProductsQuery(
					offset = Optional.Present(offset),
					limit = Optional.Present(limit),
					categoryIds = Optional.Present(categoryIds),
					cropIds = Optional.Present(cropIds)
				)
			}

			brandIds != null -> {
				AllProductsQuery(
					offset = Optional.Present(offset),
					limit = Optional.Present(limit),
					brandIds = Optional.Present(brandIds)
				)
			}

			categoryIds != null -> {
				AllProductsQuery(
					offset = Optional.Present(offset),
					limit = Optional.Present(limit),
					categoryIds = Optional.Present(categoryIds)
				)
			}

			cropIds != null -> {
				AllProductsQuery(
					offset = Optional.Present(offset),
					limit = Optional.Present(limit),
					cropIds = Optional.Present(cropIds)
				)
			}

			else -> {
				// No filter list is given, so only paging is sent.
				AllProductsQuery(
					offset = Optional.Present(offset),
					limit = Optional.Present(limit)
				)
			}
		}
	}

	/**
	 * A null list omits externalIdIn, giving a disease-unfiltered query for the same offset and
	 * location.
	 */
	fun createBasicRequest(
		offset: Int,
		limit: Int,
		latLng: String,
		externalIds: List<String>?
	): DiseaseProductsQuery {
		// An empty externalIds list is non-null and is still sent as present.
		return when {
			externalIds != null -> {
				DiseaseProductsQuery(
					offset = Optional.Present(offset),
					limit = Optional.Present(limit),
					latLng = Optional.Present(latLng),
					externalIdIn = Optional.Present(externalIds)
				)
			}

			else -> {
				DiseaseProductsQuery(
					offset = Optional.Present(offset),
					limit = Optional.Present(limit),
					latLng = Optional.Present(latLng)
				)
			}
		}
	}
}
